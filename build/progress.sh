#!/usr/bin/env bash
# The progress compile: src/main/java and src/pending/java together (profile "pending"), every error reported.
# Prints the Kotlin errors, then the javac errors (javac runs against what Kotlin left, when Kotlin fails).
# The full output stays in target/progress-kotlin.log and target/progress-java.log.
cd "$(dirname "$0")/.."
mkdir -p target
mvn -B -Ppending compile > target/progress-kotlin.log 2>&1
kt=$(grep -cE '^\[ERROR\] .*\.kt:[0-9]+:[0-9]+ ' target/progress-kotlin.log)
if grep -q 'kotlin-maven-plugin.*compile.*failed\|Compilation failure' target/progress-kotlin.log && [ "$kt" -gt 0 ]; then
  mvn -B -Ppending generate-sources compiler:compile@java-compile > target/progress-java.log 2>&1
else
  cp target/progress-kotlin.log target/progress-java.log
fi
java=$(grep -cE '^\[ERROR\] .*\.java:\[[0-9]+,[0-9]+\] ' target/progress-java.log)
echo "kotlin errors: $kt"
echo "java errors:   $java"
echo "errors:        $((kt + java))"
