#!/usr/bin/env bash
# Sets up what the Nova backend needs on this machine, then runs its tests or starts it.
#   scripts/nova.sh test    build and run all tests
#   scripts/nova.sh start   start the service on port 8080
# Both start MariaDB if it is not running (installing Debian's mariadb-server if it is missing),
# create the nova database and user if absent, and start the outside servers' stand-in from stubs/.
set -euo pipefail
cd "$(dirname "$0")/.."

STUB_PORT=8089

mariadb_up() { mysqladmin -uroot --silent ping >/dev/null 2>&1; }

ensure_mariadb() {
	if ! command -v mariadbd >/dev/null 2>&1 && [ ! -x /usr/sbin/mariadbd ]; then
		apt-get update -q
		DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
	fi
	if ! mariadb_up; then
		mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld 2>/dev/null || true
		start-stop-daemon --start --oknodo --background --exec /usr/sbin/mariadbd
		for _ in $(seq 1 60); do mariadb_up && break; sleep 1; done
	fi
	mariadb_up || { echo "MariaDB did not start" >&2; exit 1; }
	mysql -uroot <<'SQL'
CREATE DATABASE IF NOT EXISTS nova CHARACTER SET utf8mb4;
CREATE USER IF NOT EXISTS 'nova'@'localhost' IDENTIFIED BY 'nova';
CREATE USER IF NOT EXISTS 'nova'@'127.0.0.1' IDENTIFIED BY 'nova';
GRANT ALL PRIVILEGES ON nova.* TO 'nova'@'localhost';
GRANT ALL PRIVILEGES ON nova.* TO 'nova'@'127.0.0.1';
FLUSH PRIVILEGES;
SQL
}

stub_up() { (exec 3<>"/dev/tcp/127.0.0.1/$STUB_PORT") 2>/dev/null; }

ensure_stub() {
	[ -f stubs/outside_servers.py ] || return 0
	if ! stub_up; then
		mkdir -p target
		nohup python3 stubs/outside_servers.py "$STUB_PORT" >target/stub.log 2>&1 &
		for _ in $(seq 1 30); do stub_up && break; sleep 0.5; done
	fi
}

ensure_mariadb
ensure_stub
case "${1:-}" in
	test) exec mvn -B test ;;
	start) exec mvn -B spring-boot:run ;;
	*) echo "usage: $0 test|start" >&2; exit 2 ;;
esac
