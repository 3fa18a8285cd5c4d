package app.di;

import Ed.C_2;
import Ed.O_2;
import Ed.U_2;
import Ed.X_2;
import Ed.i0_2;
import Ed.l0_2;
import Ed.p0_2;

import Hd.I_2;
import Hd.L_2;
import Hd.N_2;
import I9.N1_2;
import I9.O1_2;
import Pa.q0_2;
import Pa.v0_2;
import Pa.y0_2;

import Pd.G_2;
import Pd.J_2;
import Pd.M_2;
import Q8.U0_2;
import Q8.Y1_2;
import Q8.Z1_2;
import Q8.a2_2;
import Q8.f2_2;
import Q8.g2_2;
import Q8.h2_2;
import Q8.j2_2;
import Q8.k2_2;
import Q8.l2_2;
import Q8.m2_2;
import Zd.E_2;
import Zd.Q_2;
import Zd.W_2;
import Zd.o0_2;
import Zd.t0_2;
import Zd.z0_2;
import android.util.Size;

import app.bitmap.z_2;

import app.settings6.P_2;

import j$.time.Duration;
import java.util.Collection;
import java.util.Map;
import mail.helper.B_2;

import core.database.F_2;
import net.calrarex.mail.data.property.applicationupdateconfig.ApplicationUpdateConfig;
import net.calrarex.mail.data.property.emailblacklistconfig.EmailBlackListConfig;
import net.calrarex.mail.data.property.webpagesconfig.WebPagesConfig;

import app.sync7.S_2;

import app.language.D_2;

/**
 * Application dependency graph holding the providers, delegates and factories of the app's bindings.
 */
public final class AppComponent implements DataFileManager {
    /**
     * From here on most fields are public and non-final. They start as null, and any code holding
     * the component can overwrite them at any time. They are neither volatile nor guarded, so a
     * write on one thread is not guaranteed to be visible to a read on another without some other
     * happens-before edge. Reading one before it is assigned yields null.
     */
    public ag.k_2 binding1;
    public be.n_2 binding2;
    public G4.d_2 delegate1;
    public be.q_2 binding3;
    public G4.g_2<h2_2> provider1;
    public G4.g_2<g2_2> provider2;
    public J_2 binding4;
    public G4.d_2 delegate2;
    public Ed.F_2 binding5;
    /**
     * These fields are final, so every constructor must assign each one exactly once and nothing
     * can reassign them afterwards. Under the Java memory model, other threads see their assigned
     * values once construction finishes, provided the instance does not escape during
     * construction. Only the reference is fixed; the object it points to may still change.
     */
    public final G4.g_2<h7.a_2> provider3;
    public final G4.g_2<q7.b_2> provider4;
    /**
     * The wildcard arguments on q9.q_2 mean that code reading through this provider sees those
     * type arguments as unknown.
     */
    public final G4.g_2<c5.k_2<q9.q_2<?, ?>, q9.p_2>> provider5;
    public final Zd.w_2 binding6;
    public final Mc.u_2 binding7;
    public final z0_2 binding8;
    public final G4.g_2<T8.j_2> provider6;
    public final ce.g_2 binding9;
    public final Xd.c_2 binding10;
    public final ce.j_2 binding11;
    public final G4.g_2<pi.c_2> provider7;
    public final G4.g_2<oi.l_2> provider8;
    public final G4.g_2<rd.d_2> provider9;
    /**
     * Every entryProvider field has this identical type, and generics are erased at runtime.
     * Assigning one in place of another therefore compiles and runs without error, and only the
     * field name tells them apart. The wildcards in N1_2<?, ?> mean that values read through an
     * entry have unknown type arguments and need a cast before use with concrete ones.
     */
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider1;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider2;
    public G4.g_2<S_2> provider10;
    public G4.g_2<e7.a_2> provider11;
    public G4.g_2<Ee.e_2> provider12;
    public G4.d_2 delegate3;
    public G4.g_2<ld.o_2> provider13;
    public G4.g_2<Uh.t_2> provider14;
    public G4.d_2 delegate4;
    /**
     * Several binding fields share a type: binding12 and binding24, binding13 and binding73,
     * binding22 and binding67, binding27 and binding99, binding31 and binding38, binding37 and
     * binding61, binding64 and binding74. Assigning one where its twin was meant still compiles,
     * so such pairs are told apart only by name.
     */
    public Hd.e_2 binding12;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider3;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider4;
    public G4.g_2<la.b_2> provider15;
    public G4.g_2<b9.w_2> provider16;
    public G4.g_2<te.j_2> provider17;
    public Pd.u_2 binding13;
    public G4.g_2<f9.g_2> provider18;
    public G4.d_2 delegate5;
    public G4.d_2 delegate6;
    public ge.i binding14;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider5;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider6;
    public G4.g_2<S7.a_2> provider19;
    public G4.g_2<Wb.c_2> provider20;
    public Rd.g_2 binding15;
    public Q_2 binding16;
    public G4.g_2<f9.f_2> provider21;
    public G4.d_2 delegate7;
    public G4.d_2 delegate8;
    public G4.d_2 delegate9;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider7;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider8;
    public G4.g_2<F_2> provider22;
    /**
     * longProvider1 to longProvider11 all share G4.g_2<Long>, so the compiler cannot catch a
     * mix-up between them. The same holds for integerProvider1 and integerProvider2 and for
     * durationProvider1 and durationProvider2. If one of them yields null, unboxing it into a
     * primitive long or int throws NullPointerException.
     */
    public G4.g_2<Long> longProvider1;
    public P_2 binding17;
    public t0_2 binding18;
    public G4.g_2<N8.i> provider23;
    public G4.d_2 delegate10;
    public Qd.g_2 binding19;
    public G4.d_2 delegate11;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider9;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider10;
    /**
     * The same applies to provider fields with equal types. V7.a_2 is held by provider24,
     * provider27, provider31 and provider36. Z6.c_2 is held by provider50, provider56, provider59,
     * provider64, provider68 and provider72. a7.r_2 is shared by provider44 and provider47, and
     * G7.g_2 by provider57, provider60 and provider65.
     */
    public G4.g_2<V7.a_2> provider24;
    public G4.g_2<w8.d_2> provider25;
    public G4.g_2<P8.c_2> provider26;
    public o0_2 binding20;
    public Nd.n_2 binding21;
    public Hd.u_2 binding22;
    public G4.d_2 delegate12;
    public G4.d_2 delegate13;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider11;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider12;
    public G4.g_2<V7.a_2> provider27;
    public G4.g_2<Integer> integerProvider1;
    public Wd.t_2 binding23;
    public Hd.e_2 binding24;
    public me.h_2 binding25;
    public Hd.n_2 binding26;
    public G4.d_2 delegate14;
    public G4.d_2 delegate15;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider13;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider14;
    public G4.g_2<Boolean> booleanProvider;
    public G4.g_2<w8.b_2> provider28;
    public Rd.j_2 binding27;
    public L_2 binding28;
    public M7.k_2 binding29;
    public G4.d_2 delegate16;
    public Ud.c_2 binding30;
    public G4.d_2 delegate17;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider15;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider16;
    public G4.g_2<n7.a_2> provider29;
    public G4.g_2<v8.a_2> provider30;
    public U_2 binding31;
    public Md.c_2 binding32;
    public Th.n_2 binding33;
    public G4.d_2 delegate18;
    public G4.d_2 delegate19;
    public G4.d_2 delegate20;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider17;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider18;
    public G4.g_2<V7.a_2> provider31;
    public G4.g_2<J8.a_2> provider32;
    public Ed.S_2 binding34;
    public I_2 binding35;
    public G4.d_2 delegate21;
    public Ed.t0_2 binding36;
    public q0_2 binding37;
    public G4.d_2 delegate22;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider19;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider20;
    public G4.g_2<g7.a_2> provider33;
    public G4.g_2<Th.h_2> provider34;
    public U_2 binding38;
    public Hd.b_2 binding39;
    public G4.g_2<X5.a_2> provider35;
    public je.e_2 binding40;
    public Ud.i binding41;
    public G4.d_2 delegate23;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider21;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider22;
    public G4.g_2<V7.a_2> provider36;
    /**
     * android.util.Size is immutable, so one instance handed to several consumers cannot be
     * altered by any of them.
     */
    public G4.g_2<Size> sizeProvider;
    public Ed.I_2 binding42;
    public E8.g_2 binding43;
    public L8.b_2 binding44;
    public O_2 binding45;
    public Qd.e_2 binding46;
    public G4.d_2 delegate24;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider23;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider24;
    public U7.h_2 binding47;
    public G4.g_2<ei.m_2> provider37;
    public G4.g_2<H8.a_2> provider38;
    public Sd.b_2 binding48;
    public Zd.n_2 binding49;
    public Nd.f_2 binding50;
    public G4.d_2 delegate25;
    public G4.g_2<hi.t_2> provider39;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider25;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider26;
    public G4.g_2<U7.b_2> provider40;
    public G4.g_2<W6.a_2> provider41;
    public C_2 binding51;
    public M_2 binding52;
    public G4.g_2<m2_2> provider42;
    public G4.d_2 delegate26;
    public G4.d_2 delegate27;
    public G4.g_2<z_2> provider43;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider27;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider28;
    public G4.g_2<a7.r_2> provider44;
    public G4.g_2<nd.c_2> provider45;
    public X_2 binding53;
    public G_2 binding54;
    public le.c_2 binding55;
    public Pd.e_2 binding56;
    public Qd.l_2 binding57;
    public G4.g_2<se.c_2> provider46;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider29;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider30;
    public G4.g_2<a7.r_2> provider47;
    public G4.g_2<G8.a_2> provider48;
    public G4.g_2<Long> longProvider2;
    public Rd.b_2 binding58;
    public me.c_2 binding59;
    public G4.d_2 delegate28;
    public G4.d_2 delegate29;
    public G4.g_2<v0_2> provider49;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider31;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider32;
    public G4.g_2<Z6.c_2> provider50;
    public G4.g_2<D_2> provider51;
    public G4.g_2<x7.z_2> provider52;
    public G4.g_2<V8.e_2> provider53;
    public G4.g_2<th.h_2> provider54;
    public G4.g_2<O8.c_2> provider55;
    public F7.b_2 binding60;
    public G4.d_2 delegate30;
    public q0_2 binding61;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider33;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider34;
    public G4.g_2<Z6.c_2> provider56;
    public G4.g_2<Long> longProvider3;
    public G4.g_2<G7.g_2> provider57;
    public ne.c_2 binding62;
    public uh.d_2 binding63;
    public G4.d_2 delegate31;
    public G4.d_2 delegate32;
    public G4.d_2 delegate33;
    public G4.g_2<y0_2> provider58;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider35;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider36;
    public G4.g_2<Z6.c_2> provider59;
    public G4.g_2<Long> longProvider4;
    public G4.g_2<G7.g_2> provider60;
    public Wd.p_2 binding64;
    public G4.g_2<pi.e_2> provider61;
    public G4.g_2<yh.g_2> provider62;
    public Vd.b_2 binding65;
    public G4.d_2 delegate34;
    public G4.g_2<U6.a_2> provider63;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider37;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider38;
    public G4.g_2<Z6.c_2> provider64;
    public G4.g_2<Long> longProvider5;
    public G4.g_2<G7.g_2> provider65;
    public G4.d_2 delegate35;
    public G4.g_2<pi.a_2> provider66;
    public Ed.o_2 binding66;
    public G4.d_2 delegate36;
    public Hd.u_2 binding67;
    public G4.g_2<nb.f_2> provider67;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider39;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider40;
    public G4.g_2<Z6.c_2> provider68;
    public G4.g_2<Long> longProvider6;
    public G4.g_2<G7.h_2> provider69;
    public G4.g_2<te.k_2> provider70;
    public G4.d_2 delegate37;
    public G4.d_2 delegate38;
    public G4.d_2 delegate39;
    public G4.d_2 delegate40;
    public G4.g_2<Y5.d_2> provider71;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider41;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider42;
    public G4.g_2<Z6.c_2> provider72;
    public G4.g_2<Long> longProvider7;
    public G4.g_2<hd.e_2> provider73;
    public G4.g_2<gj.c_2> provider74;
    public G4.g_2<th.i> provider75;
    public G4.g_2<a2_2> provider76;
    public Xg.k_2 binding68;
    public Hd.y_2 binding69;
    public G4.g_2<Y5.c_2> provider77;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider43;
    public G4.g_2<Long> longProvider8;
    /**
     * The map keys are boxed Integer. A lookup with a Long key, such as get(5L), never matches the
     * Integer key 5 and returns null, so callers must pass an int or an Integer.
     */
    public G4.g_2<Map<Integer, Collection<Z6.a_2>>> collectionMapProvider;
    public G4.g_2<Long> longProvider9;
    public G4.g_2<u8.d_2> provider78;
    public G4.g_2<q0.F_2.h_2> provider79;
    public G4.g_2<mi.b_2> provider80;
    public AppModule appModule;
    public G4.d_2 delegate41;
    public G4.d_2 delegate42;
    public G4.g_2<V5.a_2> provider81;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider44;
    public G4.g_2<Long> longProvider10;
    public G4.g_2<M7.m_2> provider82;
    public G4.g_2<Lc.g_2> provider83;
    public G4.g_2<r8.a_2> provider84;
    public G4.g_2<rh.d_2> provider85;
    public G4.d_2 delegate43;
    public E_2 binding70;
    public G4.d_2 delegate44;
    public Sd.g_2 binding71;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider45;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider46;
    public G4.g_2<W8.b_2> provider86;
    public G4.g_2<x8.a_2> provider87;
    public G4.g_2<U5.c_2> provider88;
    public G4.d_2 delegate45;
    public T8.i binding72;
    public Pd.u_2 binding73;
    public G4.d_2 delegate46;
    public G4.d_2 delegate47;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider47;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider48;
    /**
     * This Duration is j$.time.Duration, a different type from java.time.Duration. Code expecting
     * the java.time type cannot take it without conversion.
     */
    public G4.g_2<Duration> durationProvider1;
    public G4.g_2<x7.e_2> provider89;
    public G4.g_2<i7.b_2> provider90;
    public G4.d_2 delegate48;
    public Wd.p_2 binding74;
    public G4.g_2<B_2> provider91;
    public G4.d_2 delegate49;
    public G4.d_2 delegate50;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider49;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider50;
    public G4.g_2<Duration> durationProvider2;
    public G4.g_2<T7.d_2> provider92;
    public G4.g_2<K8.a_2> provider93;
    public G4.d_2 delegate51;
    public nf.l_2 binding75;
    public G4.g_2<j2_2> provider94;
    public G4.d_2 delegate52;
    public G4.d_2 delegate53;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider51;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider52;
    public G4.g_2<A7.f_2<ApplicationUpdateConfig>> applicationUpdateConfigProvider;
    public G4.g_2<app.language.E_2> provider95;
    public G4.g_2<Long> longProvider11;
    public Eh.c_2 binding76;
    public G4.d_2 delegate54;
    public Ud.k_2 binding77;
    public G4.d_2 delegate55;
    public Wd.C_2 binding78;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider53;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider54;
    /**
     * configEntryProvider1 to configEntryProvider3 hold A7.f_2<?>, while the typed fields such as
     * applicationUpdateConfigProvider keep the concrete config type. A cast from the wildcard form
     * to a concrete one is unchecked. A wrong cast does not fail at the cast itself but later,
     * with ClassCastException, where the value is used.
     */
    public G4.g_2<c5.k_2<A7.j_2, A7.f_2<?>>> configEntryProvider1;
    public G4.g_2<app.language.C_2> provider96;
    public G4.g_2<Xb.h_2> provider97;
    public G4.g_2<M8.f_2> provider98;
    public G4.d_2 delegate56;
    public Td.c_2 binding79;
    public G4.d_2 delegate57;
    public p0_2 binding80;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider55;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider56;
    public G4.g_2<A7.f_2<WebPagesConfig>> webPagesConfigProvider;
    public G4.g_2<mb.c_2> provider99;
    public G4.g_2<q8.a_2> provider100;
    public Rd.d_2 binding81;
    public G4.d_2 delegate58;
    public G4.g_2<Y1_2> provider101;
    public G4.d_2 delegate59;
    public Wd.m_2 binding82;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider57;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider58;
    public G4.g_2<c5.k_2<A7.j_2, A7.f_2<?>>> configEntryProvider2;
    public G4.g_2<qd.s_2> provider102;
    public G4.g_2<s7.j_2> provider103;
    public Ed.x_2 binding83;
    public G4.g_2<Z1_2> provider104;
    public Hd.P_2 binding84;
    public G4.d_2 delegate60;
    public Wd.i binding85;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider59;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider60;
    public G4.g_2<A7.f_2<EmailBlackListConfig>> emailBlackListConfigProvider;
    public G4.g_2<qd.t_2> provider105;
    public G4.g_2<s7.h_2> provider106;
    public ie.f_2 binding86;
    public di.e_2 binding87;
    public N_2 binding88;
    public G4.d_2 delegate61;
    public G4.d_2 delegate62;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider61;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider62;
    public G4.g_2<c5.k_2<A7.j_2, A7.f_2<?>>> configEntryProvider3;
    public G4.g_2<P6.c_2> provider107;
    public G4.g_2<s7.k_2> provider108;
    public G4.d_2 delegate63;
    public U0_2 binding89;
    public Hd.S_2 binding90;
    public G4.d_2 delegate64;
    public G4.d_2 delegate65;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider63;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider64;
    public G4.g_2<A7.i> provider109;
    public G4.g_2<qd.u_2> provider110;
    public G4.g_2<String> stringProvider;
    public G4.g_2<Eh.m_2> provider111;
    public G4.g_2<l2_2> provider112;
    public Hd.k_2 binding91;
    public G4.d_2 delegate66;
    public app.settings6.C_2 binding92;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider65;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider66;
    public G4.g_2<L7.j_2> provider113;
    public G4.g_2<U8.i> provider114;
    public G4.g_2<l8.a_2> provider115;
    public G4.d_2 delegate67;
    public Id.e_2 binding93;
    public Nd.q_2 binding94;
    public C1.b_2 binding95;
    public ie.w_2 binding96;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider67;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider68;
    public G4.g_2<L7.i> provider116;
    public G4.g_2<D8.i> provider117;
    public G4.g_2<K7.t_2> provider118;
    public G4.d_2 delegate68;
    public ge.f_2 binding97;
    public Nd.s_2 binding98;
    public G4.d_2 delegate69;
    public G4.d_2 delegate70;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider69;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider70;
    public G4.g_2<H7.s_2> provider119;
    public G4.g_2<id.d_2> provider120;
    public G4.g_2<K7.r_2> provider121;
    public G4.d_2 delegate71;
    public G4.g_2<uh.f_2> provider122;
    public Rd.j_2 binding99;
    public G4.d_2 delegate72;
    public G4.d_2 delegate73;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider71;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider72;
    public G4.g_2<od.r_2> provider123;
    public G4.g_2<R8.j_2> provider124;
    public G4.g_2<Xb.i> provider125;
    public G4.g_2<fd.g_2> provider126;
    public G4.d_2 delegate74;
    public W_2 binding100;
    public G4.d_2 delegate75;
    public G4.d_2 delegate76;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider73;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider74;
    public G4.g_2<r.p_2> provider127;
    public G4.g_2<T6.a_2> provider128;
    public G4.g_2<k2_2> provider129;
    public G4.g_2<Y8.e_2> provider130;
    public Pd.r_2 binding101;
    public Pd.D_2 binding102;
    public G4.g_2<ka.x_2> provider131;
    public G4.d_2 delegate77;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider75;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider76;
    public G4.g_2<Integer> integerProvider2;
    public G4.g_2<wc.f_2> provider132;
    public l0_2 binding103;
    public G4.g_2<wh.n_2> provider133;
    public G4.d_2 delegate78;
    public Zd.z_2 binding104;
    public G4.g_2<f2_2> provider134;
    public G4.d_2 delegate79;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider77;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider78;
    public G4.g_2<j9.x_2> provider135;
    public G4.g_2<uc.x_2> provider136;
    public i0_2 binding105;
    public Zf.j_2 binding106;
    public Zd.U_2 binding107;
    public ae.f_2 binding108;
    public Od.k_2 binding109;
    public G4.d_2 delegate80;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider79;
    public G4.g_2<c5.k_2<O1_2, N1_2<?, ?>>> entryProvider80;
}
