#!/usr/bin/env bash
# Usage: weave.sh <build dir> <aspectjtools jar> <compile class path>   (run by exec-maven-plugin in process-classes)
# Weaves the app's own classes (not the unpacked AAR classes beside them in target/classes) with
# AspectJ, so that the @ClickInterval advice of aop_single_click/SingleClickAspect runs.
set -euo pipefail
target=$1 tools=$2 cp=$3
in=$target/ajc-in
rm -rf "$in"
mkdir -p "$in/com"
mv "$target/classes/com/dradafen" "$in/com/"
java -cp "$tools" org.aspectj.tools.ajc.Main -1.8 -inpath "$in" -d "$target/classes" -classpath "$cp" -Xlint:ignore -showWeaveInfo
