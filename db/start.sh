#!/usr/bin/env bash
# Sets up the MariaDB that the project and its tests use: installs Debian's mariadb-server when it
# is missing, runs it on 127.0.0.1 with the settings the SQL needs (table names in any letter case,
# a loose sql_mode), creates the database and user named in src/main/resources/database.properties,
# and loads src/main/resources/schema.sql into a fresh copy of that database. Run it as root.
set -euo pipefail
cd "$(dirname "$0")/.."
props=src/main/resources/database.properties
setting() { sed -n "s/^$1=//p" "$props" | tr -d '\r'; }
url=$(setting url); user=$(setting user); password=$(setting password)
db=${url##*/}; db=${db%%\?*}

if ! command -v mariadbd >/dev/null 2>&1; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq mariadb-server >/dev/null
fi

conf=/etc/mysql/mariadb.conf.d/99-school.cnf
cat > "$conf.new" <<CNF
[mysqld]
bind-address = 127.0.0.1
port = 3306
lower_case_table_names = 1
sql_mode = NO_ENGINE_SUBSTITUTION
CNF
changed=1
cmp -s "$conf.new" "$conf" && changed=0
mv "$conf.new" "$conf"

if mariadb-admin ping >/dev/null 2>&1; then
  [ "$changed" = 1 ] && service mariadb restart >/dev/null
else
  service mariadb start >/dev/null
fi
for _ in $(seq 30); do mariadb-admin ping >/dev/null 2>&1 && break; sleep 1; done

mariadb <<SQL
DROP DATABASE IF EXISTS \`$db\`;
CREATE DATABASE \`$db\` CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$password';
CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$password';
GRANT ALL ON \`$db%\`.* TO '$user'@'localhost';
GRANT ALL ON \`$db%\`.* TO '$user'@'127.0.0.1';
SQL
mariadb "$db" < src/main/resources/schema.sql
echo "MariaDB ready: database $db on 127.0.0.1:3306"
