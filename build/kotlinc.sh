#!/usr/bin/env bash
# Build step (compile phase, before javac): compiles the Kotlin sources, which see the Java sources
# beside them, with the Kotlin compiler from Maven Central, then adds its classes to target/classes.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/kotlin-classes
java -Xmx3g -cp "$T/tools/kotlin/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
  -jvm-target 17 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -nowarn \
  -module-name app -cp "$(cat $T/jars.txt):$T/classes" -d $T/kotlin-classes \
  $T/src-main $T/generated-sources/r stubs
cp -r $T/kotlin-classes/. $T/classes/
