#!/bin/sh
# Types console lines into the server and checks what each job shows.
export LC_ALL=C.UTF-8
rm -rf plugins
t=$(mktemp -d)
cfg=plugins/CustomJoinMessagePlus/config.yml
mkfifo $t/in
mvn -B -q exec:java <$t/in >$t/out 2>&1 &
exec 3>$t/in
echo 'join Steve op' >&3
until grep -q title $t/out || ! kill -0 $!; do sleep 1; done
pass=0 fail=0
check() { if "$@"; then pass=$((pass + 1)); else fail=$((fail + 1)); echo "missing: $*"; fi; }
check cmp -s src/main/resources/config.yml $cfg
sed -i 's/a rejoint/est arrivé sur/' $cfg
printf '%s\n' 'Steve /cjmp' 'Steve /cjmp help' 'Steve /customjoinmessage oops' 'join Alex' 'Alex /cjmp' \
  'console /cjmp' 'quit Alex' 'Steve /cjmp reload' 'join Bob' >&3
exec 3>&-
wait
has() { case $(cat $t/out) in *"$1"*) ;; *) return 1 ;; esac; }
check has '§3CustomJoinMessagePlus v1.0
§6Par [Orvane]'
check has '§eSteve a rejoint le serveur !
Steve < §aBienvenue Steve !
Steve < §7Bon jeu !
Steve title: §6Bienvenue / §eSteve (25 ticks)'
check has '§eAlex a quitté le serveur.'
check [ $(grep -c 'Steve < §6CustomJoinMessagePlus by Orvane' $t/out) = 2 ]
check has 'Reload en cours...
Steve < §aReload effectué !
§eBob est arrivé'
check has "Steve < §cErreur d'argument"
check has "Alex < §cVous n'avez pas la permission"
check has '§cSeul les joueurs'
check [ $(grep -c '< /' $t/out) = 0 ]
printf '\n%s passed, %s failed\n' $pass $fail
[ $fail = 0 ]
