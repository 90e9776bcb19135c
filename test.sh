#!/bin/bash
# Builds Program, then runs it with no API to reach, then against the stand-in stubs/api.
mvn -q compile dependency:copy-dependencies >&2 || exit 1
p=0 f=0
run() { o=$(java -Djdk.net.hosts.file=stubs/hosts -cp 'target/classes:target/dependency/*' mainpackage.Main jeton 2>&1); }
check() { if [[ $o == $1 ]]; then ((p++)); else ((f++)); echo "FAIL $2: $o"; fi; }
run; check '*Erreur*' 'sans API'
stubs/api &>/dev/null &
for i in {1..20}; do sleep 1; run; [[ $o == *GI000001*GI000002* ]] && break; done
kill $!
check '*GI000001*GI000002*' 'droits d acces'
echo "$p passed, $f failed"
((f == 0))
