#!/usr/bin/env bash
# Recomputes build/excluded.txt (the first commit's files that do not compile yet): run
# `mvn -B -q initialize` once, empty the list to its header line, then run this. Each round
# compiles src/main/java less the list (Kotlin, then Java) and adds every file with an error, until
# a round adds none. The last round's errors are in target/leftout/{kerr,jerr}.txt.
set -uo pipefail
cd "$(dirname "$0")/.."
W=target/leftout
CP="$(cat target/jars.txt):$PWD/target/classes"
while true; do
  bash build/prepare.sh > /dev/null || exit 1
  rm -rf $W && mkdir -p $W/kout $W/jout
  java -Xmx4g -cp "target/tools/kotlin/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect \
    -jvm-target 17 -Xskip-metadata-version-check -Xnullability-annotations=@android.annotation:warn -nowarn \
    -cp "$CP" -d $W/kout target/src-main target/generated-sources/r stubs > $W/kerr.txt 2>&1
  if grep -q 'supertypes of the following' $W/kerr.txt; then
    # a class whose supertype is missing stops Kotlin as a whole: leave out the file that declares it
    bad=$(grep -oE '^ +class [A-Za-z0-9_.]+, unresolved' $W/kerr.txt | sed -E 's/ +class //; s/, unresolved//' \
      | while read -r c; do f=target/src-main/${c//.//}; ls $f.java $f.kt 2>/dev/null; done)
  elif grep -q ': error: ' $W/kerr.txt; then
    bad=$(grep -oE '^target/src-main/[^:]+\.kt:[0-9]+:[0-9]+: error' $W/kerr.txt | cut -d: -f1 | sort -u)
  else
    find target/src-main target/generated-sources/r stubs -name '*.java' > $W/jsrc.txt
    javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d $W/jout -cp "$W/kout:$CP" @$W/jsrc.txt > $W/jerr.txt 2>&1
    bad=$(grep -oE '^target/src-main/[^:]+\.java:[0-9]+: error' $W/jerr.txt | cut -d: -f1 | sort -u)
  fi
  [ -n "$bad" ] || { grep -q 'error' $W/kerr.txt $W/jerr.txt 2>/dev/null && echo "errors outside src/main/java: see $W" && exit 1; break; }
  for f in $bad; do echo "${f#target/src-main/}" >> build/excluded.txt; done
  echo "left out now: $(grep -vc '^#' build/excluded.txt)"
done
