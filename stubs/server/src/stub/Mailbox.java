/*
 * Stand-in for the app's servers, written from the app's client code (see Server.java).
 * One account's mailbox: folders, messages, drafts, attachments, filters, identities, forwarding,
 * autoresponder, settings, notification rules, contacts, search history and the revisions that
 * record each change. call() serves POST /api/mail/<name>.
 */
package stub;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.Json.obj;

final class Mailbox {
    // Folder ids the client gives fixed roles (app/format2/MailFolderUtils.java).
    static final long INBOX = 0, OUTBOX = 10000, SENT = 10001, DRAFTS = 10002, SPAM = 10003, TRASH = 10004;
    static final long UNREAD_VIEW = 20003, FLAGGED_VIEW = 20002;
    // Message flag bits: READ as the client's unread count reads it (flags & 4 = 0 is unread);
    // UNSEEN marks new mail the app has not shown yet (MessageMakeSeenUserRequest clears it; messages/make_seen
    // here too). Attachment flag 1 is inline.
    static final int READ = 4, UNSEEN = 0x40000, INLINE = 1, MALICIOUS = 0x4000000;

    static final class Att {
        long id; String name; byte[] data; int flags;
    }

    static final class Msg {
        String id, thread, parent, subject = "", body = "", reMsg, fwdMsg;
        long folder, ctime, mtime; Long originalFolder;
        int flags, icon; boolean plaintext, bodyRefused;
        List<List<String>> from = new ArrayList<>(), to = new ArrayList<>(), cc = new ArrayList<>(),
                bcc = new ArrayList<>(), replyTo = new ArrayList<>();
        List<Att> atts = new ArrayList<>();
        Map<String, Object> deliveryStatus = new LinkedHashMap<>();
    }

    final Server server;
    final String email, password, name, otpSecret;
    final int powBits, sendPowBits;
    final List<Object> loginAlerts;
    final String securityQuestion;
    final long uid;
    long rev;
    long notificationVersion;
    final List<Map<String, Object>> diffs = new ArrayList<>();
    private List<Map<String, Object>> pending;
    final Map<Long, Map<String, Object>> folders = new LinkedHashMap<>();
    final Map<String, Msg> messages = new LinkedHashMap<>();
    final List<Map<String, Object>> filters = new ArrayList<>();
    final List<Map<String, Object>> identities = new ArrayList<>();
    final Map<String, Map<String, Object>> forwarding = new LinkedHashMap<>();
    Map<String, Object> autoresponder = obj("enabled", false, "message", "", "is_html", false, "start", null, "end", null);
    final Map<String, Object> config = obj("signature", "", "signaturePosition", "bottom");
    // Modes as the client names them (ImnSubscriptionMode, ContactFilterMode).
    Object imnConfig = obj("mode", "all_enabled", "folder", obj("excluded", new ArrayList<>()),
            "category", obj("primary", obj("enabled", true), "social_net", obj("enabled", true, "networks", new ArrayList<>()),
                    "commercial", obj("enabled", true)),
            "rules", obj("by_sender", obj("enabled", false, "mode", "all_contacts", "contacts", new ArrayList<>(), "blacklist", new ArrayList<>()),
                    "by_icon", obj("enabled", false, "icons", new ArrayList<>()),
                    "by_attachment", obj("enabled", false, "keywords", new ArrayList<>()),
                    "by_subject", obj("enabled", false, "keywords", new ArrayList<>())),
            "notification", obj("include_subject", true, "include_sender", true, "group_together", false));
    final List<Map<String, Object>> contacts = new ArrayList<>();
    final List<Map<String, Object>> searchHistory = new ArrayList<>();
    long lastManualActivity;

    @SuppressWarnings("unchecked")
    Mailbox(Server server, Map<String, Object> seed) {
        this.server = server;
        this.email = ((String) seed.get("email")).toLowerCase();
        this.password = (String) seed.get("password");
        this.name = (String) seed.getOrDefault("name", email);
        this.otpSecret = (String) seed.get("otp_secret");
        this.powBits = num(seed.get("pow_bits"), 0).intValue();
        this.sendPowBits = num(seed.get("send_pow_bits"), 0).intValue();
        this.loginAlerts = (List<Object>) seed.getOrDefault("login_alerts", new ArrayList<>());
        this.securityQuestion = (String) seed.get("security_question");
        this.uid = server.nextId();
        Object[][] system = {{INBOX, "Inbox"}, {OUTBOX, "Outbox"}, {SENT, "Sent"}, {DRAFTS, "Drafts"},
                {SPAM, "Spam"}, {TRASH, "Trash"}};
        long pos = 0;
        for (Object[] f : system) folders.put((Long) f[0], obj("id", f[0], "name", f[1], "flags", 0, "position", pos++, "list", "system"));
        folders.put(UNREAD_VIEW, obj("id", UNREAD_VIEW, "name", "Unread", "flags", 0, "position", 0L, "list", "virtual"));
        folders.put(FLAGGED_VIEW, obj("id", FLAGGED_VIEW, "name", "Flagged", "flags", 0, "position", 1L, "list", "virtual"));
        identities.add(obj("name", name, "email", email, "initials", initials(name), "is_confirmed", true, "is_default", true, "is_system", true));
        // Further confirmed identities the seed gives the account ("identities": [{"name", "email"}]).
        for (Object i : (List<Object>) seed.getOrDefault("identities", List.of())) {
            String n = (String) ((Map<String, Object>) i).get("name"), mail = ((String) ((Map<String, Object>) i).get("email")).toLowerCase();
            identities.add(obj("name", n, "email", mail, "initials", initials(n), "is_confirmed", true, "is_default", false, "is_system", false));
        }
        for (Object c : (List<Object>) seed.getOrDefault("contacts", List.of())) contacts.add(new LinkedHashMap<>((Map<String, Object>) c));
        // Searches the account stored before ("search_history": the params of each, as search/history/add takes them); their ids
        // count down from the top, so the seed's message ids stay as they are.
        for (Object h : (List<Object>) seed.getOrDefault("search_history", List.of()))
            searchHistory.add(obj("id", String.valueOf(Long.MAX_VALUE - searchHistory.size()), "last_used_at", now(), "params", new LinkedHashMap<>((Map<String, Object>) h)));
        // The seeded state is the mailbox's first revision: the client counts data at revision 0 as never loaded.
        rev = 1;
        // Messages already in the mailbox (in the Inbox unless the seed names a folder id), unread unless the seed
        // says read, to this account unless the seed names "to", with their attachments (base64 or text); Sent ones
        // read; plain text unless the seed says html; flagged malicious (the server's scan) if the seed says so; "body_refused" makes message/list/by_id answer a temporary error. "parent" (the index of an earlier message) puts one in its thread.
        List<Msg> seeded = new ArrayList<>();
        for (Object o : (List<Object>) seed.getOrDefault("messages", List.of())) {
            Map<String, Object> s = (Map<String, Object>) o;
            Msg m = new Msg();
            m.id = m.thread = String.valueOf(server.nextId());
            m.folder = num(s.get("folder"), INBOX).longValue();
            m.ctime = m.mtime = now();
            m.from = addresses((String) s.get("from"));
            m.to = addresses((String) s.getOrDefault("to", email));
            m.flags = m.folder == SENT ? READ : UNSEEN;
            if (s.get("parent") != null) {
                Msg parent = seeded.get(num(s.get("parent"), 0).intValue());
                m.parent = parent.id;
                m.thread = parent.thread;
            }
            seeded.add(m);
            m.subject = (String) s.getOrDefault("subject", "");
            m.body = (String) s.getOrDefault("body", "");
            m.plaintext = !Boolean.TRUE.equals(s.get("html"));
            if (Boolean.TRUE.equals(s.get("read"))) m.flags = READ;
            if (Boolean.TRUE.equals(s.get("malicious"))) m.flags |= MALICIOUS;
            m.bodyRefused = Boolean.TRUE.equals(s.get("body_refused"));
            for (Object f : (List<Object>) s.getOrDefault("attachments", List.of())) {
                Map<String, Object> t = (Map<String, Object>) f;
                Att a = new Att();
                a.id = server.nextId();
                a.name = (String) t.get("name");
                a.data = t.get("base64") != null ? java.util.Base64.getMimeDecoder().decode((String) t.get("base64"))
                        : ((String) t.getOrDefault("text", "")).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                m.atts.add(a);
            }
            messages.put(m.id, m);
        }
        for (Object f : (List<Object>) seed.getOrDefault("filters", List.of()))
            filters.add(obj("id", server.nextId(), "if", ((Map<String, Object>) f).get("if"), "then", ((Map<String, Object>) f).get("then")));
        for (Object f : (List<Object>) seed.getOrDefault("forwarding", List.of())) {
            String address = ((String) ((Map<String, Object>) f).get("email")).toLowerCase();
            forwarding.put(address, obj("email", address, "confirmed", Boolean.TRUE.equals(((Map<String, Object>) f).get("confirmed")), "request", null));
        }
    }

    // ---- helpers -------------------------------------------------------------------------

    static Number num(Object v, long dflt) {
        if (v instanceof Number) return (Number) v;
        if (v instanceof String && !((String) v).isEmpty()) return Long.parseLong((String) v);
        return dflt;
    }

    static long lng(Map<String, Object> b, String k) {
        Object v = b.get(k);
        if (v == null) throw new ApiError(400, "INVALID_ARGS");
        return num(v, 0).longValue();
    }

    static String str(Map<String, Object> b, String k) {
        Object v = b.get(k);
        return v == null ? null : v.toString();
    }

    static String req(Map<String, Object> b, String k) {
        String v = str(b, k);
        if (v == null) throw new ApiError(400, "INVALID_ARGS");
        return v;
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Map<String, Object> b, String k) {
        Object v = b.get(k);
        if (v == null) throw new ApiError(400, "INVALID_ARGS");
        return v instanceof List ? (List<Object>) v : new ArrayList<>((Collection<Object>) v);
    }

    static String initials(String n) {
        StringBuilder b = new StringBuilder();
        for (String p : n.trim().split("[\\s@.]+")) if (!p.isEmpty() && b.length() < 2) b.append(Character.toUpperCase(p.charAt(0)));
        return b.toString();
    }

    static final Pattern ADDRESS = Pattern.compile("\\s*(?:\"?([^\"<,]*?)\"?\\s*<([^>]+)>|([^\\s,<>]+@[^\\s,<>]+))\\s*");

    /** "Name <a@b>, c@d" into [[email, name], ...], the order of MessageAddress(email, name). */
    static List<List<String>> addresses(String s) {
        List<List<String>> out = new ArrayList<>();
        if (s == null) return out;
        Matcher m = ADDRESS.matcher(s);
        while (m.find()) {
            String mail = m.group(2) != null ? m.group(2).trim() : m.group(3);
            String n = m.group(1) != null ? m.group(1).trim() : "";
            out.add(List.of(mail.toLowerCase(), n));
        }
        return out;
    }

    /** Puts the sent fields into the stored ones; the client sends only what it changes. */
    static void merge(Map<String, Object> into, Map<String, Object> sent) {
        for (Map.Entry<String, Object> e : sent.entrySet()) {
            if (e.getValue() instanceof Map && into.get(e.getKey()) instanceof Map) merge(castMap(into.get(e.getKey())), castMap(e.getValue()));
            else into.put(e.getKey(), e.getValue());
        }
    }

    void change(String name, Map<String, Object> args) {
        pending.add(obj("name", name, "args", args));
    }

    /** Opens a change set; commit() makes it one revision. Used for changes no request asked for. */
    void begin() { pending = new ArrayList<>(); }

    void commit(String marker) {
        if (pending == null || pending.isEmpty()) return;
        rev++;
        diffs.add(obj("revision", rev, "time", now(), "marker", marker,
                "marker_sequence_end", marker != null, "changes", pending));
        System.out.println("revision " + rev + " of " + email + ": " + Json.write(pending));
        pending = null;
        server.LOCK.notifyAll();
    }

    Msg msg(Object id) {
        Msg m = messages.get(String.valueOf(id));
        if (m == null) throw new ApiError(400, "MESSAGE_NOT_FOUND");
        return m;
    }

    /** All the messages named, or MESSAGE_NOT_FOUND before anything is changed. */
    List<Msg> msgs(List<Object> ids) {
        List<Msg> out = new ArrayList<>();
        for (Object id : ids) out.add(msg(id));
        return out;
    }

    Map<String, Object> folder(long id) {
        Map<String, Object> f = folders.get(id);
        if (f == null) throw new ApiError(400, "INVALID_ID");
        return f;
    }

    // ---- the API ---------------------------------------------------------------------------

    /** Runs one method; a request that changes the mailbox makes one revision with its marker. */
    Object call(String name, Map<String, Object> b) {
        Object exp = b.get("expected_revision");
        if (exp != null && num(exp, 0).longValue() != rev) throw new ApiError(400, "EXPECTED_REVISION_MISMATCH");
        begin();
        Object result;
        try {
            result = dispatch(name, b);
        } catch (RuntimeException e) {
            pending = null;
            throw e;
        }
        commit(str(b, "revision_marker"));
        return result;
    }

    private Object dispatch(String name, Map<String, Object> b) {
        switch (name) {
            case "folder/list": return folderList();
            case "folder/add": return folderAdd(b);
            case "folder/rename": {
                Map<String, Object> f = userFolder(lng(b, "id"));
                f.put("name", req(b, "name"));
                change("folder_renamed", obj("id", f.get("id"), "name", f.get("name")));
                return obj();
            }
            case "folder/remove": return folderRemove(b);
            case "folder/set_position": {
                Map<String, Object> f = userFolder(lng(b, "id"));
                if (b.get("list") != null) f.put("list", visibility(str(b, "list")));
                f.put("position", lng(b, "position"));
                change("folder_moved", obj("id", f.get("id"), "list", listName(f), "position", f.get("position")));
                return obj();
            }
            case "message/list/all": return messageListAll(b);
            case "message/list/by_id": {
                List<Object> out = new ArrayList<>();
                for (Object id : list(b, "message_ids")) {
                    Msg m = messages.get(String.valueOf(id));
                    // A message the seed marks "body_refused": its body cannot be had for now (a temporary error).
                    if (m != null && m.bodyRefused) {
                        System.out.println("body refused of " + email + ": " + m.id);
                        throw new ApiError(400, "TEMPORARY_ERROR");
                    } else if (m != null) out.add(json(m, true));
                }
                return obj("revision", rev, "messages", out);
            }
            case "messages/move": {
                long to = lng(b, "folder");
                if (!folders.containsKey(to) || to == UNREAD_VIEW || to == FLAGGED_VIEW) throw new ApiError(400, "INVALID_ID");
                List<Msg> ms = msgs(list(b, "messages"));
                for (Msg m : ms) if (m.folder == DRAFTS || to == DRAFTS) throw new ApiError(400, "MISUSE");
                List<String> ids = new ArrayList<>();
                for (Msg m : ms) { move(m, to); ids.add(m.id); }
                change("messages_moved", obj("ids", ids, "folder", to));
                return obj();
            }
            case "messages/remove": {
                List<String> ids = new ArrayList<>();
                for (Msg m : msgs(list(b, "messages"))) { messages.remove(m.id); ids.add(m.id); }
                change("messages_removed", obj("ids", ids));
                return obj();
            }
            case "messages/change_flags": {
                int flags = (int) lng(b, "flags"), mask = (int) lng(b, "mask");
                return setFlags(list(b, "messages"), flags, mask);
            }
            case "messages/make_seen": return setFlags(list(b, "messages"), 0, UNSEEN);
            case "messages/change_icon": {
                int icon = (int) lng(b, "icon");
                List<String> ids = new ArrayList<>();
                for (Msg m : msgs(list(b, "messages"))) { m.icon = icon; m.mtime = now(); ids.add(m.id); }
                change("messages_icon_changed", obj("ids", ids, "icon", icon));
                return obj();
            }
            case "save_draft": return saveDraft(b, true);
            case "update_draft": saveDraft(b, false); return obj();
            case "send_draft": return sendDraft(b);
            case "draft/attachment/add": {
                Msg d = draft(req(b, "draft_id"));
                Server.Upload u = server.finishedUpload(req(b, "upload_id"), this);
                Att a = addAtt(d, u.name, u.data(), Boolean.TRUE.equals(b.get("is_inline")) ? INLINE : 0);
                return obj("id", a.id, "flags", a.flags, "size", (long) a.data.length, "name", a.name);
            }
            case "draft/attachment/add/clone": {
                Msg d = draft(req(b, "draft_id"));
                @SuppressWarnings("unchecked") Map<String, Object> src = (Map<String, Object>) b.get("source");
                if (src == null) throw new ApiError(400, "INVALID_ARGS");
                Att from = att(msg(req(src, "message_id")), lng(src, "attachment_id"));
                Att a = addAtt(d, from.name, from.data, Boolean.TRUE.equals(b.get("is_inline")) ? INLINE : 0);
                return obj("id", a.id);
            }
            case "draft/attachment/remove": {
                Msg d = draft(req(b, "draft_id"));
                Att a = att(d, lng(b, "attachment_id"));
                d.atts.remove(a);
                d.mtime = now();
                change("attach_removed", obj("draft_id", d.id, "attach_id", a.id, "update_mtime", true));
                return obj();
            }
            case "filter/list": return obj("revision", rev, "filters", filters, "forwarding", forwardingSummary());
            case "filter/add": {
                Map<String, Object> f = filterBody(b);
                f.put("id", server.nextId());
                int at = insertAt(str(b, "insert_at"));
                filters.add(at, f);
                change("delivery_filter_added", obj("id", f.get("id"), "position", (long) at, "filter", obj("if", f.get("if"), "then", f.get("then"))));
                return obj("id", f.get("id"));
            }
            case "filter/set": {
                Map<String, Object> old = filterById(lng(b, "id"));
                Map<String, Object> f = filterBody(b);
                old.put("if", f.get("if"));
                old.put("then", f.get("then"));
                change("delivery_filter_updated", obj("id", old.get("id"), "filter", obj("if", old.get("if"), "then", old.get("then"))));
                return obj();
            }
            case "filter/move": {
                Map<String, Object> f = filterById(lng(b, "id"));
                int pos = (int) Math.max(0, Math.min(filters.size() - 1, lng(b, "position")));
                filters.remove(f);
                filters.add(pos, f);
                change("delivery_filter_moved", obj("id", f.get("id"), "position", (long) pos));
                return obj();
            }
            case "filter/remove": {
                Map<String, Object> f = filterById(lng(b, "id"));
                filters.remove(f);
                change("delivery_filter_removed", obj("id", f.get("id")));
                return obj();
            }
            case "filter/apply": {
                long folderId = lng(b, "folder");
                folder(folderId);
                @SuppressWarnings("unchecked") Map<String, Object> f = (Map<String, Object>) b.get("filter");
                if (f == null) throw new ApiError(400, "INVALID_ARGS");
                long affected = 0;
                for (Msg m : new ArrayList<>(messages.values())) {
                    if (m.folder == folderId && matches(f, m)) { runActions(f, m, false); affected++; }
                }
                return obj("affected", affected);
            }
            case "forwarding/list/active": {
                Map<String, Object> s = forwardingSummary();
                List<Object> addresses = new ArrayList<>();
                for (Map<String, Object> a : forwarding.values()) if (!Boolean.FALSE.equals(a.get("active"))) addresses.add(obj("email", a.get("email"), "confirmed", a.get("confirmed"), "request", a.get("request")));
                return obj("revision", rev, "addresses", addresses, "confirmed", s.get("confirmed"),
                        "confirmation_limit_reached", s.get("confirmation_limit_reached"));
            }
            case "forwarding/set/active": return forwardingSetActive(req(b, "address").toLowerCase());
            case "forwarding/set/inactive": {
                String address = req(b, "address").toLowerCase();
                Map<String, Object> a = forwarding.remove(address);
                if (a == null) throw new ApiError(400, "NO_ADDRESS");
                change(Boolean.TRUE.equals(a.get("confirmed")) ? "forwarding_address_removed" : "forwarding_request_removed", obj("email", address));
                return obj();
            }
            case "forwarding/confirm/request": {
                String address = req(b, "address").toLowerCase();
                Map<String, Object> a = forwarding.get(address);
                if (a != null && Boolean.TRUE.equals(a.get("confirmed"))) throw new ApiError(400, "NO_ADDRESS");
                if (a == null) { // an address a filter forwards to: confirmed, not forwarded to as a whole
                    if (addresses(address).size() != 1) throw new ApiError(400, "INVALID_ARGS");
                    forwarding.put(address, a = obj("email", address, "confirmed", false, "request", null, "active", false));
                }
                requestConfirmation(a);
                return obj();
            }
            case "forwarding/confirm/with_code": {
                String address = req(b, "address").toLowerCase();
                Map<String, Object> a = forwarding.get(address);
                if (a == null) throw new ApiError(400, "NO_ADDRESS");
                if (!req(b, "confirmation_code").equals(a.get("code"))) throw new ApiError(400, "CONFIRMATION_CODE_INVALID");
                a.put("confirmed", true);
                a.put("request", null);
                a.remove("code");
                change("forwarding_address_confirmed", obj("email", address));
                return obj();
            }
            case "config/identity/get": return obj("revision", rev, "identities", identities);
            case "config/identity/add": {
                String mail = req(b, "email").toLowerCase(), n = req(b, "name");
                if (identity(mail) != null) throw new ApiError(400, "DUPLICATE_IDENTITY");
                if (identities.size() >= 10) throw new ApiError(400, "IDENTITY_LIMIT_REACHED");
                identities.add(obj("name", n, "email", mail, "initials", initials(n), "is_confirmed", false, "is_default", false, "is_system", false));
                change("identity_added", obj("name", n, "email", mail));
                return obj();
            }
            case "config/identity/update": {
                Map<String, Object> id = mustIdentity(req(b, "email").toLowerCase());
                String newName = str(b, "new_name"), newEmail = str(b, "new_email");
                if (newName != null) {
                    id.put("name", newName);
                    id.put("initials", initials(newName));
                    change("identity_name_updated", obj("email", id.get("email"), "new_name", newName));
                }
                if (newEmail != null && !newEmail.equalsIgnoreCase((String) id.get("email"))) {
                    if (Boolean.TRUE.equals(id.get("is_system"))) throw new ApiError(400, "MISUSE");
                    if (identity(newEmail.toLowerCase()) != null) throw new ApiError(400, "DUPLICATE_IDENTITY");
                    change("identity_email_updated", obj("email", id.get("email"), "new_email", newEmail.toLowerCase()));
                    id.put("email", newEmail.toLowerCase());
                    id.put("is_confirmed", false);
                }
                return obj();
            }
            case "config/identity/delete": {
                List<String> removed = new ArrayList<>();
                boolean defaultRemoved = false;
                for (Object e : list(b, "emails")) {
                    Map<String, Object> id = mustIdentity(String.valueOf(e).toLowerCase());
                    // The account's own address stays (the app's Remove all sends every address).
                    if (Boolean.TRUE.equals(id.get("is_system"))) continue;
                    identities.remove(id);
                    removed.add((String) id.get("email"));
                    if (Boolean.TRUE.equals(id.get("is_default"))) defaultRemoved = true;
                }
                change("identity_removed", obj("emails", removed));
                if (defaultRemoved) { // the account's own address is the default again
                    identities.get(0).put("is_default", true);
                    change("identity_set_default", obj("email", identities.get(0).get("email")));
                }
                return obj();
            }
            case "config/identity/set_default": {
                Map<String, Object> id = mustIdentity(req(b, "email").toLowerCase());
                if (!Boolean.TRUE.equals(id.get("is_confirmed"))) throw new ApiError(400, "MISUSE");
                for (Map<String, Object> i : identities) i.put("is_default", i == id);
                change("identity_set_default", obj("email", id.get("email")));
                return obj();
            }
            case "config/identity/confirm": {
                // The address proves itself here by being this server's own: a local account.
                Map<String, Object> id = mustIdentity(req(b, "email").toLowerCase());
                if (server.account((String) id.get("email")) == null) throw new ApiError(400, "NO_ADDRESS");
                id.put("is_confirmed", true);
                change("identity_confirmed", obj("email", id.get("email")));
                return obj();
            }
            case "normemex/get": {
                Map<String, Object> r = obj("revision", rev);
                r.putAll(autoresponder);
                return r;
            }
            case "normemex/set": {
                Map<String, Object> a = obj("enabled", Boolean.TRUE.equals(b.get("enabled")), "message", str(b, "message"),
                        "is_html", Boolean.TRUE.equals(b.get("is_html")), "start", b.get("start"), "end", b.get("end"));
                if (a.get("message") == null) a.put("message", "");
                autoresponder = a;
                change("vacation_autoreply_update", new LinkedHashMap<>(a));
                return obj();
            }
            case "config/get": {
                Map<String, Object> r = obj("revision", rev);
                r.putAll(config);
                return r;
            }
            case "config/set": {
                Map<String, Object> values = new LinkedHashMap<>();
                for (String k : List.of("signature", "signaturePosition")) {
                    if (b.get(k) != null) { config.put(k, str(b, k)); values.put(k, config.get(k)); }
                }
                if (!values.isEmpty()) change("config_changed", obj("values", values));
                return obj();
            }
            case "config/imn/get": return obj("revision", rev, "config", imnConfig);
            case "config/imn/set": {
                if (b.get("config") == null) throw new ApiError(400, "INVALID_ARGS");
                merge(castMap(imnConfig), castMap(b.get("config")));
                change("imn_config_updated", castMap(imnConfig));
                return obj();
            }
            case "contactlist/contact/list/all": {
                List<Map<String, Object>> sorted = new ArrayList<>(contacts);
                if ("email".equals(str(b, "sort_by")))
                    sorted.sort((x, y) -> String.valueOf(castList(x.get("emails")).stream().findFirst().orElse(""))
                            .compareTo(String.valueOf(castList(y.get("emails")).stream().findFirst().orElse(""))));
                if ("activity_score".equals(str(b, "sort_by")))
                    sorted.sort((x, y) -> Double.compare(num(y.get("activity_score"), 0).doubleValue(), num(x.get("activity_score"), 0).doubleValue()));
                return page(sorted, b, "contacts");
            }
            case "contactlist/group/list": {
                Map<String, Long> counts = new LinkedHashMap<>();
                for (Map<String, Object> c : contacts) {
                    Object g = c.get("groups");
                    if (g instanceof List) for (Object n : (List<?>) g) counts.merge(String.valueOf(n), 1L, Long::sum);
                }
                List<Map<String, Object>> groups = new ArrayList<>();
                counts.forEach((n, c) -> groups.add(obj("name", n, "count", c)));
                return page(groups, b, "groups");
            }
            case "search/history/add": return searchHistoryAdd(b);
            case "search/history/list": {
                List<Map<String, Object>> items = new ArrayList<>(searchHistory);
                items.sort((x, y) -> Long.compare((Long) y.get("last_used_at"), (Long) x.get("last_used_at")));
                // A negative limit (the preload's -1) asks for every item.
                int limit = (int) num(b.get("limit"), -1).longValue();
                return obj("revision", rev, "items", limit < 0 ? items : items.subList(0, Math.min(limit, items.size())));
            }
            case "revision/last": return obj("last_revision", rev);
            case "revision/diff": {
                long from = lng(b, "from"), to = num(b.get("to"), 0).longValue();
                if (to <= 0 || to > rev) to = rev;
                List<Object> out = new ArrayList<>();
                for (Map<String, Object> d : diffs) {
                    long r = (Long) d.get("revision");
                    // Both ends are included: the client asks from its stored revision + 1 (RevisionsObtainer).
                    if (r >= from && r <= to) out.add(d);
                }
                return obj("last_revision", rev, "diff", out);
            }
            case "report_manual_activity": lastManualActivity = now(); return obj();
            default: throw new ApiError(404, "ERROR_404");
        }
    }

    // ---- folders -----------------------------------------------------------------------------

    static String visibility(String list) {
        if (list == null || list.equalsIgnoreCase("visible")) return "visible";
        if (list.equalsIgnoreCase("hidden")) return "hidden";
        throw new ApiError(400, "INVALID_ARGS");
    }

    /** The folder's list as the folder_added/folder_moved changes name it (Visibility VISIBLE, HIDDEN). */
    static String listName(Map<String, Object> f) { return ((String) f.get("list")).toUpperCase(); }

    Map<String, Object> userFolder(long id) {
        Map<String, Object> f = folder(id);
        String list = (String) f.get("list");
        if (list.equals("system") || list.equals("virtual")) throw new ApiError(400, "MISUSE");
        return f;
    }

    private Object folderList() {
        Map<String, Object> out = obj("revision", rev, "system", new ArrayList<>(), "visible", new ArrayList<>(),
                "hidden", new ArrayList<>(), "virtual", new ArrayList<>());
        List<Map<String, Object>> sorted = new ArrayList<>(folders.values());
        sorted.sort((x, y) -> Long.compare((Long) x.get("position"), (Long) y.get("position")));
        for (Map<String, Object> f : sorted) {
            long id = (Long) f.get("id");
            long total = 0, unread = 0, unseen = 0;
            java.util.Set<String> threads = new java.util.HashSet<>(), unreadThreads = new java.util.HashSet<>(), unseenThreads = new java.util.HashSet<>();
            for (Msg m : messages.values()) {
                boolean in = id == UNREAD_VIEW ? (m.flags & READ) == 0 && m.folder != DRAFTS && m.folder != TRASH && m.folder != SPAM
                        : id == FLAGGED_VIEW ? m.icon > 0 : m.folder == id;
                if (!in) continue;
                total++;
                threads.add(m.thread);
                if ((m.flags & READ) == 0) { unread++; unreadThreads.add(m.thread); }
                if ((m.flags & UNSEEN) != 0) { unseen++; unseenThreads.add(m.thread); }
            }
            Map<String, Object> j = obj("id", id, "name", f.get("name"), "flags", f.get("flags"), "position", f.get("position"),
                    "messages", obj("total", total, "unread", unread, "unseen", unseen),
                    "threads", obj("total", (long) threads.size(), "unread", (long) unreadThreads.size(), "unseen", (long) unseenThreads.size()));
            castList(out.get(f.get("list"))).add(j);
        }
        return out;
    }

    private Object folderAdd(Map<String, Object> b) {
        String n = req(b, "name").trim();
        if (n.isEmpty()) throw new ApiError(400, "INVALID_ARGS");
        for (Map<String, Object> f : folders.values()) if (n.equalsIgnoreCase((String) f.get("name"))) throw new ApiError(400, "INVALID_ARGS");
        long id = server.nextId();
        String list = visibility(str(b, "list"));
        long position = b.get("position") != null ? lng(b, "position") : folders.size();
        folders.put(id, obj("id", id, "name", n, "flags", num(b.get("flags"), 0).intValue(), "position", position, "list", list));
        change("folder_added", obj("id", id, "name", n, "list", list.toUpperCase(), "position", position));
        return obj("id", id);
    }

    private Object folderRemove(Map<String, Object> b) {
        Map<String, Object> f = userFolder(lng(b, "id"));
        long id = (Long) f.get("id");
        List<String> ids = new ArrayList<>();
        for (Msg m : new ArrayList<>(messages.values())) if (m.folder == id) { move(m, TRASH); ids.add(m.id); }
        if (!ids.isEmpty()) change("messages_moved", obj("ids", ids, "folder", TRASH));
        folders.remove(id);
        change("folder_removed", obj("id", id));
        return obj();
    }

    // ---- messages ----------------------------------------------------------------------------

    static long now() { return System.currentTimeMillis() / 1000; }

    void move(Msg m, long to) {
        if (m.folder == DRAFTS || to == DRAFTS) throw new ApiError(400, "MISUSE");
        m.originalFolder = m.folder;
        m.folder = to;
        m.mtime = now();
    }

    private Object setFlags(List<Object> ids, int flags, int mask) {
        List<String> changed = new ArrayList<>();
        for (Msg m : msgs(ids)) {
            m.flags = (m.flags & ~mask) | (flags & mask);
            m.mtime = now();
            changed.add(m.id);
        }
        change("messages_flags_changed", obj("ids", changed, "flags", flags & mask, "mask", mask));
        return obj();
    }

    private Object messageListAll(Map<String, Object> b) {
        List<Msg> all = new ArrayList<>(messages.values());
        all.sort((x, y) -> Long.compare(Long.parseLong(y.id), Long.parseLong(x.id)));
        // The page after offset_id holds the messages below that id, whether or not it is still here.
        String offset = str(b, "offset_id");
        int start = 0;
        if (offset != null && !offset.isEmpty()) {
            while (start < all.size() && Long.parseLong(all.get(start).id) >= Long.parseLong(offset)) start++;
        }
        long limit = num(b.get("limit"), 50).longValue();
        List<Object> out = new ArrayList<>();
        for (int k = start; k < all.size() && out.size() < limit; k++) out.add(json(all.get(k), false));
        return obj("revision", rev, "messages", out, "more", start + out.size() < all.size());
    }

    Map<String, Object> json(Msg m, boolean withBody) {
        long size = m.body.length();
        List<Object> atts = new ArrayList<>();
        for (Att a : m.atts) { size += a.data.length; atts.add(obj("id", a.id, "size", (long) a.data.length, "name", a.name, "flags", a.flags, "expires", null)); }
        long inThread = 0, draftsInThread = 0;
        for (Msg o : messages.values()) if (o.thread.equals(m.thread)) { if (o.folder == DRAFTS) draftsInThread++; else inThread++; }
        String text = m.plaintext ? m.body : m.body.replaceAll("<[^>]*>", " ");
        String snippet = text.replaceAll("\\s+", " ").trim();
        Map<String, Object> j = obj("id", m.id, "folder", m.folder, "original_folder", m.originalFolder, "ctime", m.ctime,
                "mtime", m.mtime, "size", size, "flags", m.flags, "icon", m.icon, "parent", m.parent,
                "thread", obj("id", Long.parseLong(m.thread), "messages", inThread, "drafts", draftsInThread),
                "from", m.from, "to", m.to, "cc", m.cc, "bcc", m.bcc, "reply_to", m.replyTo, "subject", m.subject,
                "snippet", snippet.substring(0, Math.min(200, snippet.length())), "attachments", atts,
                "delivery_status", m.deliveryStatus);
        if (withBody) j.put("body_for_web_view", m.plaintext ? escape(m.body) : m.body);
        return j;
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\n", "<br>");
    }

    Map<String, Object> addedArgs(Msg m) {
        List<Object> atts = new ArrayList<>();
        for (Att a : m.atts) atts.add(obj("id", a.id, "flags", a.flags, "size", (long) a.data.length));
        return obj("id", m.id, "folder", m.folder, "flags", m.flags, "icon", m.icon, "ctime", m.ctime, "attachments", atts);
    }

    // ---- drafts and sending --------------------------------------------------------------------

    Msg draft(String id) {
        Msg d = msg(id);
        if (d.folder != DRAFTS) throw new ApiError(400, "MISUSE");
        return d;
    }

    Att att(Msg m, long id) {
        for (Att a : m.atts) if (a.id == id) return a;
        throw new ApiError(400, "ATTACHMENT_NOT_FOUND");
    }

    private Att addAtt(Msg d, String name, byte[] data, int flags) {
        if (d.atts.size() >= 50) throw new ApiError(400, "DRAFT_MAX_ATTACHMENTS");
        long total = data.length;
        for (Att a : d.atts) total += a.data.length;
        if (total > 50L << 20) throw new ApiError(400, "DRAFT_MAX_ATTACHMENTS_SIZE");
        Att a = new Att();
        a.id = server.nextId();
        a.name = name;
        a.data = data;
        a.flags = flags;
        d.atts.add(a);
        d.mtime = now();
        change("attach_added", obj("draft_id", d.id, "attach_id", a.id, "name", a.name, "flags", a.flags, "size", (long) data.length));
        return a;
    }

    private Object saveDraft(Map<String, Object> b, boolean create) {
        String id = str(b, "id");
        Msg d = id == null ? null : messages.get(id);
        if (!create && d == null) throw new ApiError(400, "MESSAGE_NOT_FOUND");
        boolean created = d == null;
        if (created) {
            d = new Msg();
            d.id = String.valueOf(server.nextId());
            d.folder = DRAFTS;
            d.ctime = now();
            d.flags = READ;
            d.thread = d.id;
            d.reMsg = str(b, "re_msg");
            d.fwdMsg = str(b, "fwd_msg");
            Msg parent = d.reMsg != null ? messages.get(d.reMsg) : null;
            if (parent != null) { d.parent = parent.id; d.thread = parent.thread; }
            d.from = addresses(email);
            messages.put(d.id, d);
        } else if (d.folder != DRAFTS) {
            throw new ApiError(400, "MISUSE");
        }
        if (b.get("from") != null) {
            List<List<String>> from = addresses(str(b, "from"));
            if (from.size() != 1 || identity(from.get(0).get(0)) == null) throw new ApiError(400, "INVALID_DRAFT_FIELDS");
            d.from = from;
        }
        if (b.get("to") != null) d.to = addresses(str(b, "to"));
        if (b.get("cc") != null) d.cc = addresses(str(b, "cc"));
        if (b.get("bcc") != null) d.bcc = addresses(str(b, "bcc"));
        if (b.get("subject") != null) d.subject = str(b, "subject");
        if (b.get("body") != null) d.body = str(b, "body");
        if (b.get("plaintext") != null) d.plaintext = Boolean.TRUE.equals(b.get("plaintext"));
        d.mtime = now();
        if (created) {
            change("draft_created", obj("id", d.id, "reply_message_id", d.reMsg, "forward_message_id", d.fwdMsg,
                    "flags", d.flags, "icon", d.icon, "ctime", d.ctime));
        } else {
            change("draft_saved", obj("id", d.id, "mtime", d.mtime, "attributes", null));
        }
        return obj("id", d.id);
    }

    private Object sendDraft(Map<String, Object> b) {
        Msg d = draft(req(b, "id"));
        if (sendPowBits > 0 && !server.powAccepted(str(b, "pow_challenge"), sendPowBits)) {
            return obj("id", null, "error", "SEND_LIMIT", "captcha_id", null, "pow_complexity", sendPowBits);
        }
        List<List<String>> rcpt = new ArrayList<>(d.to);
        rcpt.addAll(d.cc);
        rcpt.addAll(d.bcc);
        if (rcpt.isEmpty()) throw new ApiError(400, "NO_ADDRESS");
        if (rcpt.size() > 100) throw new ApiError(400, "TOO_MANY_RECIPIENTS");
        String sender = d.from.isEmpty() ? email : d.from.get(0).get(0);
        Map<String, Object> senderIdentity = identity(sender);
        if (senderIdentity == null || !Boolean.TRUE.equals(senderIdentity.get("is_confirmed"))) throw new ApiError(400, "INVALID_DRAFT_FIELDS");
        System.out.println("send of " + email + ": from " + sender + " to " + rcpt + " body " + d.body);
        messages.remove(d.id);
        Msg sent = copy(d, SENT);
        sent.flags = READ;
        for (List<String> r : rcpt) {
            boolean local = server.account(r.get(0)) != null;
            sent.deliveryStatus.put(r.get(0), obj("time", now(), "status", local ? "delivered" : "undeliverable"));
        }
        messages.put(sent.id, sent);
        change("draft_sent", obj("id", d.id, "sent_message_id", sent.id));
        change("message_added", addedArgs(sent));
        for (List<String> r : rcpt) learnContact(r.get(0), r.get(1));
        // Each local recipient gets the message in its inbox, without the Bcc list.
        java.util.Set<String> done = new java.util.HashSet<>();
        for (List<String> r : rcpt) {
            Mailbox to = server.account(r.get(0));
            if (to != null && done.add(to.email)) server.later(() -> to.deliver(sent, 0));
        }
        return obj("id", sent.id, "error", null, "captcha_id", null, "pow_complexity", null);
    }

    Msg copy(Msg src, long folder) {
        Msg m = new Msg();
        m.id = String.valueOf(server.nextId());
        m.thread = m.id;
        m.folder = folder;
        m.ctime = m.mtime = now();
        m.from = src.from; m.to = src.to; m.cc = src.cc; m.replyTo = src.replyTo;
        m.bcc = folder == SENT ? src.bcc : new ArrayList<>();
        m.subject = src.subject; m.body = src.body; m.plaintext = src.plaintext;
        for (Att a : src.atts) {
            Att c = new Att();
            c.id = server.nextId(); c.name = a.name; c.data = a.data; c.flags = a.flags;
            m.atts.add(c);
        }
        if (folder == SENT && src.parent != null) { m.parent = src.parent; m.thread = src.thread; }
        return m;
    }

    private void learnContact(String mail, String n) {
        for (Map<String, Object> c : contacts) {
            if (castList(c.get("emails")).contains(mail)) {
                double score = num(c.get("activity_score"), 0).doubleValue() + 1;
                c.put("activity_score", score);
                change("contacts_score_updated", obj("updates", List.of(obj("email", mail, "activity_score", score))));
                return;
            }
        }
        Map<String, Object> c = obj("first_name", n, "last_name", "", "initials", initials(n.isEmpty() ? mail : n), "birthday", null,
                "company", null, "notes", null, "color", null, "activity_score", 1.0, "phones", new ArrayList<>(),
                "groups", new ArrayList<>(), "emails", new ArrayList<>(List.of(mail)));
        contacts.add(c);
        Map<String, Object> args = new LinkedHashMap<>(c);
        args.remove("activity_score");
        change("contact_added", args);
    }

    /**
     * An incoming copy of a message sent by another account: filters, forwarding, autoreply. Runs
     * through Server.later, after the request that caused it has made its own revision.
     */
    void deliver(Msg src, int hops) {
        begin();
        Msg m = copy(src, INBOX);
        if (src.ctime != 0) m.ctime = src.ctime;
        m.flags = 0;
        messages.put(m.id, m);
        change("message_added", addedArgs(m));
        boolean rejected = false;
        for (Map<String, Object> f : filters) {
            if (matches(f, m)) { rejected = runActions(f, m, true) || rejected; break; }
        }
        commit(null);
        if (rejected || hops > 3) return;
        for (Map<String, Object> fw : forwarding.values()) {
            Mailbox to = Boolean.TRUE.equals(fw.get("confirmed")) && !Boolean.FALSE.equals(fw.get("active")) ? server.account((String) fw.get("email")) : null;
            if (to != null && to != this) server.later(() -> to.deliver(m, hops + 1));
        }
        long t = now();
        Object start = autoresponder.get("start"), end = autoresponder.get("end");
        if (Boolean.TRUE.equals(autoresponder.get("enabled")) && (start == null || num(start, 0).longValue() <= t)
                && (end == null || num(end, 0).longValue() >= t) && !src.from.isEmpty()) {
            Mailbox back = server.account(src.from.get(0).get(0));
            if (back != null && back != this) {
                Msg reply = new Msg();
                reply.from = addresses(email);
                reply.to = src.from;
                reply.subject = "Re: " + src.subject;
                reply.body = (String) autoresponder.get("message");
                reply.plaintext = !Boolean.TRUE.equals(autoresponder.get("is_html"));
                server.later(() -> back.deliver(reply, hops + 1));
            }
        }
    }

    // ---- filters -----------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    static Map<String, Object> castMap(Object o) { return (Map<String, Object>) o; }

    @SuppressWarnings("unchecked")
    static List<Object> castList(Object o) { return o == null ? new ArrayList<>() : (List<Object>) o; }

    private Map<String, Object> filterBody(Map<String, Object> b) {
        Map<String, Object> f = castMap(b.get("filter"));
        if (f == null || !(f.get("if") instanceof List) || !(f.get("then") instanceof List) || castList(f.get("then")).isEmpty())
            throw new ApiError(400, "INVALID_ARGS");
        return obj("id", null, "if", f.get("if"), "then", f.get("then"));
    }

    private int insertAt(String at) {
        if (at == null || at.equalsIgnoreCase("end") || at.equalsIgnoreCase("bottom")) return filters.size();
        return 0;
    }

    private Map<String, Object> filterById(long id) {
        for (Map<String, Object> f : filters) if (num(f.get("id"), -1).longValue() == id) return f;
        throw new ApiError(400, "INVALID_ID");
    }

    /** All conditions must hold. A condition is {name: FROM|TO|SUBJECT|SIZE|TIME, match, arg}. */
    boolean matches(Map<String, Object> f, Msg m) {
        for (Object o : castList(f.get("if"))) {
            Map<String, Object> c = castMap(o);
            String name = String.valueOf(c.get("name")).toUpperCase(), match = String.valueOf(c.get("match")).toUpperCase();
            String arg = String.valueOf(c.get("arg"));
            boolean ok;
            switch (name) {
                case "SIZE": case "TIME": {
                    long v = name.equals("SIZE") ? m.body.length() : m.ctime, a = num(arg, 0).longValue();
                    ok = match.contains("LESS") || match.contains("BEFORE") ? v < a : v > a;
                    break;
                }
                default: {
                    String text = name.equals("SUBJECT") ? m.subject : Json.write(name.equals("FROM") ? m.from : m.to);
                    boolean has = text.toLowerCase().contains(arg.toLowerCase());
                    ok = match.contains("NOT") ? !has : has;
                }
            }
            if (!ok) return false;
        }
        return true;
    }

    /** Runs the actions on one message; returns true when the message was rejected. */
    boolean runActions(Map<String, Object> f, Msg m, boolean delivering) {
        boolean rejected = false;
        for (Object o : castList(f.get("then"))) {
            Map<String, Object> a = castMap(o);
            Map<String, Object> args = a.get("args") == null ? obj() : castMap(a.get("args"));
            switch (String.valueOf(a.get("name")).toUpperCase()) {
                case "MOVE": {
                    long to = num(args.get("folder"), INBOX).longValue();
                    if (folders.containsKey(to) && to != DRAFTS && to != m.folder) {
                        move(m, to);
                        change("messages_moved", obj("ids", List.of(m.id), "folder", to));
                    }
                    break;
                }
                case "MARK_READ":
                    m.flags |= READ;
                    change("messages_flags_changed", obj("ids", List.of(m.id), "flags", READ, "mask", READ));
                    break;
                case "SET_ICON":
                    m.icon = num(args.get("icon"), 1).intValue();
                    change("messages_icon_changed", obj("ids", List.of(m.id), "icon", m.icon));
                    break;
                case "REJECT":
                    if (delivering) {
                        messages.remove(m.id);
                        change("messages_removed", obj("ids", List.of(m.id)));
                        rejected = true;
                    }
                    break;
                case "FORWARD":
                    if (delivering) for (Object r : castList(args.get("recipients"))) {
                        Map<String, Object> fw = forwarding.get(String.valueOf(r).toLowerCase());
                        Mailbox to = fw != null && Boolean.TRUE.equals(fw.get("confirmed")) ? server.account(String.valueOf(r)) : null;
                        if (to != null && to != this) server.later(() -> to.deliver(m, 1));
                    }
                    break;
                case "AUTOREPLY":
                    if (delivering && !m.from.isEmpty()) {
                        Mailbox back = server.account(m.from.get(0).get(0));
                        if (back != null && back != this) {
                            Msg reply = new Msg();
                            reply.from = addresses(email);
                            reply.to = m.from;
                            reply.subject = "Re: " + m.subject;
                            reply.body = String.valueOf(args.get("message"));
                            reply.plaintext = !Boolean.TRUE.equals(args.get("is_html"));
                            server.later(() -> back.deliver(reply, 1));
                        }
                    }
                    break;
                default:
            }
        }
        return rejected;
    }

    // ---- forwarding and identities -------------------------------------------------------------

    private Map<String, Object> forwardingSummary() {
        List<Object> confirmed = new ArrayList<>(), unconfirmed = new ArrayList<>();
        for (Map<String, Object> a : forwarding.values()) {
            if (Boolean.TRUE.equals(a.get("confirmed"))) confirmed.add(a.get("email"));
            else unconfirmed.add(obj("email", a.get("email"), "request", a.get("request")));
        }
        return obj("confirmation_limit_reached", unconfirmed.size() >= 5, "confirmed", confirmed, "unconfirmed", unconfirmed);
    }

    private Object forwardingSetActive(String address) {
        if (addresses(address).size() != 1) throw new ApiError(400, "INVALID_ARGS");
        Map<String, Object> a = forwarding.get(address);
        if (a != null) a.remove("active");
        if (a != null && Boolean.TRUE.equals(a.get("confirmed"))) return obj("requires_confirmation", false);
        if (a == null) {
            if (castList(forwardingSummary().get("unconfirmed")).size() >= 5) throw new ApiError(400, "LIMITS_VIOLATION");
            a = obj("email", address, "confirmed", false, "request", null);
            forwarding.put(address, a);
            change("forwarding_address_added", obj("email", address));
        }
        requestConfirmation(a);
        return obj("requires_confirmation", true);
    }

    /** A new confirmation code goes to the address: into its inbox when it is local, to the log always. */
    private void requestConfirmation(Map<String, Object> a) {
        String code = String.format("%06d", server.random.nextInt(1_000_000));
        a.put("code", code);
        Map<String, Object> request = obj("id", String.valueOf(server.nextId()), "status", "sent", "expires_at", now() + 86_400L);
        a.put("request", request);
        change("forwarding_request_set", obj("email", a.get("email"), "request", request));
        System.out.println("forwarding confirmation code for " + a.get("email") + " (from " + email + "): " + code);
        Mailbox to = server.account((String) a.get("email"));
        if (to != null && to != this) {
            Msg m = new Msg();
            m.from = addresses(email);
            m.to = addresses((String) a.get("email"));
            m.subject = "Forwarding confirmation code";
            m.body = "Your code to receive mail forwarded from " + email + ": " + code;
            m.plaintext = true;
            server.later(() -> to.deliver(m, 1));
        }
        server.later(() -> { // the code went out: the request's status follows
            if (a.get("request") != request) return;
            Map<String, Object> sent = new LinkedHashMap<>(request);
            sent.put("status", "delivered");
            a.put("request", sent);
            begin();
            change("forwarding_request_set", obj("email", a.get("email"), "request", sent));
            commit(null);
        });
    }

    Map<String, Object> identity(String mail) {
        for (Map<String, Object> i : identities) if (i.get("email").equals(mail)) return i;
        return null;
    }

    private Map<String, Object> mustIdentity(String mail) {
        Map<String, Object> i = identity(mail);
        if (i == null) throw new ApiError(400, "NO_ADDRESS");
        return i;
    }

    // ---- contacts and search history -----------------------------------------------------------

    private Object page(List<Map<String, Object>> all, Map<String, Object> b, String key) {
        int offset = (int) num(b.get("offset"), 0).longValue(), count = (int) num(b.get("count"), all.size()).longValue();
        int from = Math.min(offset, all.size()), to = Math.min(all.size(), from + count);
        return obj("revision", rev, key, all.subList(from, to), "more", to < all.size());
    }

    private Object searchHistoryAdd(Map<String, Object> b) {
        Map<String, Object> params = new LinkedHashMap<>(b);
        for (String k : List.of("expected_revision", "revision_marker", "expect_modification")) params.remove(k);
        long t = now();
        for (Map<String, Object> item : searchHistory) {
            if (item.get("params").equals(params)) {
                item.put("last_used_at", t);
                change("search_history_updated", obj("id", item.get("id"), "last_used_at", t));
                return obj("id", item.get("id"), "last_used_at", t);
            }
        }
        Map<String, Object> item = obj("id", String.valueOf(server.nextId()), "last_used_at", t, "params", params);
        searchHistory.add(item);
        change("search_history_added", new LinkedHashMap<>(item));
        if (searchHistory.size() > 50) {
            Map<String, Object> oldest = searchHistory.remove(0);
            change("search_history_removed", obj("items", List.of(oldest.get("id"))));
        }
        return obj("id", item.get("id"), "last_used_at", t);
    }
}
