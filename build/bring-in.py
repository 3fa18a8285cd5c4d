#!/usr/bin/env python3
"""Brings into src/main/java every file of src/pending/java that compiles with the build (git mv), and moves
back to src/pending/java whatever stops compiling: all pending files go in, then the files that Kotlin or javac
reports errors in go out again, round by round, to a fixed point. Run from the repo root after
`mvn -q -B test-compile` (it uses target/classes for the AARs' classes and the R classes)."""
import os, re, shutil, subprocess, sys, time

MAIN, PEND = 'src/main/java', 'src/pending/java'
ROOT = os.getcwd()
OUT = os.path.join(ROOT, 'target', 'bring-in')
KOTLIN = '2.4.21'


def classpath(pom_dir, scope=None):
    out = os.path.join(OUT, 'cp-' + os.path.basename(pom_dir) + '.txt')
    args = ['mvn', '-q', '-B', 'dependency:build-classpath', '-Dmdep.outputFile=' + out]
    if scope:
        args.append('-Dmdep.includeScope=' + scope)
    subprocess.run(args, cwd=pom_dir, check=True)
    return open(out).read().strip()


def compiler_classpath():
    d = os.path.join(OUT, 'kotlinc')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'pom.xml'), 'w') as f:
        f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                '<groupId>local</groupId><artifactId>kotlinc</artifactId><version>1</version><dependencies>'
                '<dependency><groupId>org.jetbrains.kotlin</groupId><artifactId>kotlin-compiler-embeddable</artifactId>'
                f'<version>{KOTLIN}</version></dependency></dependencies></project>')
    return classpath(d)


def sources(ext, roots):
    found = []
    for r in roots:
        for d, _, fs in os.walk(r):
            found += [os.path.join(d, f) for f in fs if f.endswith(ext)]
    return found


def move(paths, src, dst):
    for p in sorted(set(paths)):
        if not p.startswith(src + '/'):
            continue
        target = os.path.join(dst, os.path.relpath(p, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        for attempt in range(50):  # another git command may hold the index lock for a moment
            if subprocess.run(['git', 'mv', '-k', p, target]).returncode == 0:
                break
            time.sleep(0.2)
        else:
            raise RuntimeError('git mv failed: ' + p)


def failing(pattern, text):
    return {os.path.relpath(m.group(1), ROOT) if m.group(1).startswith('/') else m.group(1)
            for m in re.finditer(pattern, text, re.M)}


def main():
    os.makedirs(OUT, exist_ok=True)
    cp = classpath(ROOT, 'compile') + ':' + os.path.join(ROOT, 'target', 'classes')
    kc = compiler_classpath()
    parcelize = os.path.expanduser(f'~/.m2/repository/org/jetbrains/kotlin/kotlin-parcelize-compiler/{KOTLIN}/'
                                   f'kotlin-parcelize-compiler-{KOTLIN}.jar')
    stubs = [d for d in ['stubs/mlkit', 'stubs/firebase-config', 'stubs/firebase-analytics'] if os.path.isdir(d)]
    move(sources('', [PEND]), PEND, MAIN)
    rnd = 0
    while True:
        rnd += 1
        kout = os.path.join(OUT, 'kotlin')
        shutil.rmtree(kout, ignore_errors=True)
        r = subprocess.run(['java', '-Xmx12g', '-cp', kc, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '-no-stdlib',
                            '-no-reflect', '-nowarn', '-jvm-target', '17', '-Xplugin=' + parcelize, '-classpath', cp,
                            '-d', kout, MAIN] + stubs, capture_output=True, text=True)
        bad = failing(r'^(?:e: file://)?(\S+?\.kt):\d+:\d+:? ', r.stdout + r.stderr)
        print(f'round {rnd}: {len(bad)} Kotlin files with errors', flush=True)
        if bad:
            move(bad, MAIN, PEND)
            continue
        if r.returncode != 0:
            sys.exit((r.stdout + r.stderr)[-3000:])
        jout = os.path.join(OUT, 'java')
        shutil.rmtree(jout, ignore_errors=True)
        os.makedirs(jout)
        with open(os.path.join(OUT, 'java-files'), 'w') as f:
            f.write('\n'.join(sources('.java', [MAIN] + stubs)))
        r = subprocess.run(['javac', '-J-Xmx12g', '-d', jout, '-cp', cp + ':' + kout, '-proc:none', '-nowarn',
                            '-encoding', 'UTF-8', '--release', '17', '-XDshould-stop.ifError=FLOW', '-Xmaxerrs',
                            '1000000', '@' + os.path.join(OUT, 'java-files')], capture_output=True, text=True)
        bad = failing(r'^(\S+?\.java):\d+: error:', r.stderr)
        print(f'round {rnd}: {len(bad)} Java files with errors', flush=True)
        if not bad:
            if r.returncode != 0:
                sys.exit(r.stderr[-3000:])
            break
        move(bad, MAIN, PEND)
    print(len(sources('', [MAIN])), 'files in', MAIN, '|', len(sources('', [PEND])), 'in', PEND)


main()
