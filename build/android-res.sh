#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after dependency:copy-dependencies).
#   android-res.sh BASEDIR TARGET FRAMEWORK_RES_APK R_PACKAGE [PROJECT_R_PACKAGES]
#   PROJECT_R_PACKAGES: colon-separated packages whose R the project's code imports (same ids as R_PACKAGE)
# 1. unpacks every AAR that maven-dependency-plugin copied to TARGET/aar/{main,test}
#    - classes.jar (+ libs/*.jar) of main AARs  -> TARGET/classes       (compile + test class path)
#    - classes.jar of test-only AARs            -> TARGET/test-classes  (test class path)
# 2. runs aapt: R.java for the app (package R_PACKAGE) and for every AAR package (--extra-packages),
#    plus the binary resources apk TARGET/resources.ap_ that Robolectric loads
# 3. writes Robolectric's com/android/tools/test_config.properties into TARGET/test-classes
set -euo pipefail
base=$1 target=$2 fw=$3 rpkg=$4 projpkgs=${5:-}

command -v aapt >/dev/null || { echo "android-res.sh: aapt not found (apt-get install aapt)" >&2; exit 1; }
[ -f "$fw" ] || { echo "android-res.sh: $fw not found (apt-get install android-framework-res)" >&2; exit 1; }

x=$target/aar/x
rdir=$target/generated-sources/r
rm -rf "$x" "$rdir" "$target/aar/compat-res"
mkdir -p "$x" "$rdir" "$target/classes" "$target/test-classes"

# names of the android:attr/* that the framework-res.apk we link against knows (API 29)
known=$target/aar/framework-attrs.txt
aapt dump resources "$fw" | sed -n 's/.* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' | sort -u > "$known"

res_args=()
pkgs=()
declare -A seen=()

unpack() { # $1 = .aar file, $2 = where its classes go
  local aar=$1 dest=$2 name
  name=$(basename "$aar" .aar)
  mkdir -p "$x/$name"
  unzip -q -o "$aar" -d "$x/$name"
  if [ -f "$x/$name/classes.jar" ]; then
    unzip -q -o "$x/$name/classes.jar" -d "$dest"
  fi
  if [ -d "$x/$name/libs" ]; then
    for j in "$x/$name"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$dest"
    done
  fi
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
  # resources + R package of this library
  if [ -d "$x/$name/res" ] && [ -n "$(ls -A "$x/$name/res")" ]; then
    res_args+=(-S "$x/$name/res")
  fi
  if [ -s "$x/$name/R.txt" ]; then
    local p
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/$name/AndroidManifest.xml" | head -n1)
    [ -n "$p" ] && [ "$p" != "$rpkg" ] && pkgs+=("$p")
  fi
}

shopt -s nullglob
for aar in "$target"/aar/main/*.aar; do
  seen[$(basename "$aar")]=1
  unpack "$aar" "$target/classes"
done
for aar in "$target"/aar/test/*.aar; do
  [ -n "${seen[$(basename "$aar")]:-}" ] && continue
  unpack "$aar" "$target/test-classes"
done

# AAR resources are written for aapt2 and newer frameworks; only the unpacked copies are changed.
# 1. folders for API levels above the framework-res.apk's (29) name framework resources aapt 1 can't
#    see (e.g. color-v31 -> @android:color/system_neutral1_600): left out (Robolectric then falls back
#    to the lower-API variants)
for d in "${res_args[@]}"; do
  [ "$d" = -S ] && continue
  find "$d" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
done
# 2. android attrs the API-29 framework-res.apk lacks (e.g. android:lStar, API 31) and aapt2-only
#    syntax (<macro>, <id name=.../>, fractions in <dimen>, @id before @+id) are rewritten
compat=$target/aar/compat-res
mkdir -p "$compat/values"
if [ ${#res_args[@]} -gt 0 ]; then
  perl -e '
    use strict; use warnings; use File::Find;
    my ($known, $compat, @dirs) = @ARGV;
    open my $k, "<", $known or die; my %ok = map { chomp; ($_ => 1) } <$k>; close $k;
    my @files; find(sub { push @files, $File::Find::name if /\.xml$/ }, @dirs);
    sub slurp { open my $in, "<", $_[0] or die "$_[0]: $!"; local $/; my $s = <$in>; close $in; $s }
    # pass 1: aapt2 <macro name="x">value</macro> (material 1.6+): collect, to be expanded in place
    my %macro; my %newattr;
    for my $f (@files) { my $s = slurp($f); $macro{$1} = $2 while $s =~ m{<macro\s+name="([^"]+)"\s*>\s*(.*?)\s*</macro>}gs; }
    my $n = 0;
    for my $f (@files) {
      my $s = slurp($f); my $o = $s;
      $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
      for (1..3) { $s =~ s{\@macro/(\w+)}{ exists $macro{$1} ? $macro{$1} : $& }ge; }
      # <declare-styleable> entries naming android attrs the API-29 framework lacks (android:lStar, API 31):
      # become a local attr "android_lStar", so R.styleable.X_android_lStar (used by the library code) exists
      $s =~ s{<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"[^>]*?/>}{ $ok{$1} ? $& : do { $newattr{$1} = 1; "<attr name=\"android_$1\"/>" } }ge;
      # <item name="android:foo">...</item> in styles naming such attrs: dropped
      $s =~ s{\s*<item\s+name="android:(\w+)"\s*>.*?</item>}{ $ok{$1} ? $& : "" }gse;
      $s =~ s{\s*<item\s+name="android:(\w+)"\s*/>}{ $ok{$1} ? $& : "" }ge;
      # android:foo="..." attributes (layouts, drawables, colors, animators)
      $s =~ s{\s+android:(\w+)="[^"]*"}{ $ok{$1} ? $& : "" }ge;
      # aapt 1 refuses a format on a reused android attr: <attr format="dimension" name="android:x"/>
      $s =~ s{<attr\s+format="[^"]*"\s+name="(android:\w+)"}{<attr name="$1"}g;
      $s =~ s{<attr\s+name="(android:\w+)"\s+format="[^"]*"}{<attr name="$1"}g;
      # aapt 1 allows no fraction in <dimen>: <dimen name="x">30%</dimen>
      $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      # aapt2 accepts @id/x before any @+id/x defines it; aapt 1 does not
      $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]+$};
      # aapt2-only shorthand <id name="x"/> -> <item type="id" name="x"/>
      $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      if ($s ne $o) { open my $out, ">", $f or die; print $out $s; close $out; $n++ }
    }
    open my $c, ">", "$compat/values/compat_attrs.xml" or die;
    print $c "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n";
    print $c "  <attr name=\"android_$_\" format=\"reference|color|dimension|float|integer|string|boolean|fraction\"/>\n" for sort keys %newattr;
    print $c "</resources>\n"; close $c;
    print "android-res.sh: rewrote $n AAR resource files for aapt 1 (" . scalar(keys %macro) . " macros expanded, "
      . scalar(keys %newattr) . " newer android attrs made local)\n";
  ' "$known" "$compat" $(printf '%s\n' "${res_args[@]}" | grep -v '^-S$')
  res_args+=(-S "$compat")
fi

extra=()
IFS=: read -r -a own <<< "$projpkgs"
for p in "${own[@]}"; do [ -n "$p" ] && [ "$p" != "$rpkg" ] && pkgs+=("$p"); done
if [ ${#pkgs[@]} -gt 0 ]; then
  extra=(--extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

run_aapt() {
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -S "$base/src/main/res" "${res_args[@]}" "${assets[@]}" \
    -I "$fw" \
    --custom-package "$rpkg" "${extra[@]}" \
    -J "$rdir" \
    -F "$target/resources.ap_"
}
run_aapt

# Every resource an AAR's R.txt names must have an R field, or its classes fail with NoSuchFieldError.
# Missing ones (only in dropped -v30+ folders, or stale entries of older dependencies): add placeholders
# for the value types and run aapt again; list the rest.
if perl -e '
    my ($rjava, $out, @rtxt) = @ARGV;
    my (%have, $cls);
    open my $r, "<", $rjava or die;
    while (<$r>) { $cls = $1 if /public static final class (\w+)/; $have{"$cls $1"} = 1 if /public static final int(?:\[\])? (\w+)\s*=/; }
    my %val = (color => "#00000000", drawable => "#00000000", bool => "false", dimen => "0dp", integer => "0", string => "");
    my (@ph, %warn, %seen);
    for my $f (@rtxt) { open my $t, "<", $f or next; while (<$t>) {
      my (undef, $type, $name) = split; next unless defined $name; next if $have{"$type $name"} || $seen{"$type $name"}++;
      if (exists $val{$type}) { push @ph, "  <$type name=\"$name\">$val{$type}</$type>" }
      elsif ($type eq "id")   { push @ph, "  <item type=\"id\" name=\"$name\"/>" }
      elsif ($type eq "attr") { push @ph, "  <attr name=\"$name\" format=\"reference|color|dimension|float|integer|string|boolean|fraction\"/>" }
      elsif ($type eq "style"){ push @ph, "  <style name=\"$name\"/>" }
      else { push @{$warn{$type}}, $name } } }
    print "android-res.sh: no R field for these AAR resources: ", join("; ", map { "$_ " . join(" ", @{$warn{$_}}) } sort keys %warn), "\n" if %warn;
    exit 1 unless @ph;
    open my $o, ">", $out or die; print $o "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n", join("\n", @ph), "\n</resources>\n"; close $o;
    print "android-res.sh: ", scalar(@ph), " placeholder resources for R fields AAR classes may use\n";
  ' "$rdir/$(echo "$rpkg" | tr . /)/R.java" "$target/aar/compat-res/values/placeholders.xml" "$x"/*/R.txt; then
  run_aapt
fi

# Robolectric 4.18.1 (binary resources mode) reads these three keys from this class-path file
# (android_custom_package is taken as the app's package name: the manifest's, whose R aapt makes too)
# (assets go into the resources apk through aapt -A)
cfg=$target/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
EOF
echo "android-res.sh: ${#pkgs[@]} R packages, resources apk $target/resources.ap_"
