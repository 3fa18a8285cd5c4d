#!/usr/bin/env python3
"""The first-commit line figure with renames set aside (run from the repo root after ../shared/size-limits).
size-limits counts a line as kept only when its exact text still stands anywhere; the rule sets renames and
moves aside. Here a lost line also counts as kept when, in its own file (same path below src/*/java), it was
replaced by a line of the same token shape that differs only in names: a reference pointed at the real
library class or member, or at the class of the tree that is the same thing. Prints both figures."""
import collections,subprocess,re,difflib,sys
FIRST='58c4cad8ec61ce3b6f57ec726c6409b9aa09592a'
def lines(d): return [l.strip() for l in d.decode('utf-8','replace').splitlines() if l.strip()]
def blobs(rev):
    out=subprocess.run(['git','ls-tree','-r','-z',rev],capture_output=True).stdout.decode().split('\0')
    return {l.split('\t',1)[1]:l.split()[2] for l in out if l and l.split()[1]=='blob'}
def cat(h): return subprocess.run(['git','cat-file','blob',h],capture_output=True).stdout
KW=set('return new if else for while throw this super null true false final public private protected static class interface extends implements import package case switch default try catch int long boolean void instanceof break continue val var fun override object abstract'.split())
tok=re.compile(r'[A-Za-z_$][\w$]*(?:\s*\.\s*[A-Za-z_$][\w$]*)*|\d[\w.]*|"(?:\\.|[^"\\])*"|\S')
def shape(l): return [('ID' if (re.match(r'[A-Za-z_$]',t) and t not in KW) else t) for t in tok.findall(l)]
def rel(p): return re.sub(r'^src/(main|pending|excluded)/(java|kotlin)/','',p)
old_b=blobs(FIRST)
cur=subprocess.run(['git','ls-files','-z'],capture_output=True).stdout.decode().split('\0')
curd={}
for p in cur:
    if p:
        try: curd[p]=open(p,'rb').read()
        except OSError: pass
def counted(p,d): return b'\0' not in d[:8192] and not p.endswith('.lock')
old=collections.Counter(); oldfiles={}
for p,h in old_b.items():
    d=cat(h)
    if counted(p,d): ls=lines(d); old.update(ls); oldfiles[p]=ls
new=collections.Counter()
for p,d in curd.items():
    if counted(p,d): new.update(lines(d))
kept=sum((old&new).values()); total=sum(old.values()); lost=old-new
currel={rel(p):p for p in curd}
renamed=0
for p,ol in oldfiles.items():
    if not any(lost.get(x,0)>0 for x in ol): continue
    q=currel.get(rel(p))
    if not q: continue
    nl=lines(curd[q])
    sm=difflib.SequenceMatcher(None,ol,nl,autojunk=False)
    for tag,i1,i2,j1,j2 in sm.get_opcodes():
        if tag!='replace': continue
        b=[(shape(y)) for y in nl[j1:j2]]; used=set()
        for x in ol[i1:i2]:
            if lost.get(x,0)<=0: continue
            sx=shape(x)
            for k,sy in enumerate(b):
                if k not in used and sy==sx: used.add(k); lost[x]-=1; renamed+=1; break
print(f'tool kept {kept:,} of {total:,} ({kept/total:.2%}); renamed {renamed:,}; '
      f'rename-aware kept {kept+renamed:,} ({(kept+renamed)/total:.2%}); floor {int(total*0.9+0.999):,}; '
      f'real-edit room {kept+renamed-int(total*0.9+0.999):,}')
