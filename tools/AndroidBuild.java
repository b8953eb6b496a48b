/*
 * Prepares what the Java compilers of the Android app need: a linked source tree, the classes and
 * resources of the library AARs, and one linked resource package with generated R sources. main
 * runs the steps in order and rebuilds the source tree on every run. Unpacking is skipped while
 * aars.stamp, a SHA-256 over this tool's own text and both AAR lists, is unchanged. Linking is
 * skipped while res.stamp, which chains that stamp with listings of the app's res and assets and
 * the manifest text, is unchanged. The static paths are set at the start of main and read by every
 * helper.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run at generate-sources (java tools/AndroidBuild.java BASEDIR TARGET):
 * 1. the source tree the compilers see (target/sources): src/main/java less what not-built.txt lists;
 * 2. every library AAR unpacked; its classes put on the class path (target/classes, test-only ones in
 *    target/test-classes); its res/ rewritten where Debian's aapt (v1) can't read it;
 * 3. one aapt run linking src/main/res and every library's res/ into target/android/resources.ap_, with R
 *    for the app package, R for each module package (extending the app's) and R for each library.
 */
public class AndroidBuild {
    static final String APP_PACKAGE = "kz.umag.android";
    static final List<String> MODULE_PACKAGES = List.of("kz.pelnera.android.umag", "ixtanor.umag.cabinet.base",
            "kz.ixtanor.umag.cabinet.operations", "kz.ixtanor.umag.cabinet.finances",
            "kz.ixtanor.umag.cabinet.nomenclature", "kz.ixtanor.umag.cabinet.organizations",
            "kz.ixtanor.umag.cabinet.reports");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Assigned only in main, so no helper may run before main has set them.
     */
    static Path base, target, android, gen;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        android = target.resolve("android");
        gen = target.resolve("generated-sources/aapt");
        sourceTree();
        // Both lists are read from files in target/android that must exist before this runs; an
        // AAR in the full list but not the main list is treated as test-only.
        List<Path> mainAars = aarList("aars-main.txt"), allAars = aarList("aars-all.txt");
        String tool = Files.readString(base.resolve("tools/AndroidBuild.java"));
        // The tool's own source is part of the stamp, so editing this file forces a fresh unpack.
        String aarStamp = digest(tool + mainAars + allAars);
        Path aarDir = android.resolve("aar");
        // A LinkedHashMap keeps the list order, which becomes the order of the library res folders
        // passed to aapt.
        Map<Path, Path> unpacked = new LinkedHashMap<>();
        for (Path aar : allAars) unpacked.put(aar, aarDir.resolve(aar.getFileName().toString().replaceAll("\\.aar$", "")));
        // readOr gives an empty string when no stamp exists yet, so a first run always unpacks.
        if (!aarStamp.equals(readOr(android.resolve("aars.stamp")))) {
            // Clearing the folder first keeps files of AARs dropped from the lists out of the
            // linked resources.
            deleteTree(aarDir);
            for (Map.Entry<Path, Path> e : unpacked.entrySet()) {
                boolean test = !mainAars.contains(e.getKey());
                unpack(e.getKey(), e.getValue(), target.resolve(test ? "test-classes" : "classes"));
            }
            // Runs only after every AAR is unpacked, because macros are collected across all
            // libraries.
            fixLibraryRes(unpacked.values());
            // Written last, so a run that fails partway leaves the old stamp and the next run
            // unpacks again.
            Files.writeString(android.resolve("aars.stamp"), aarStamp);
            System.out.println("AndroidBuild: unpacked " + unpacked.size() + " AARs");
        }
        List<Path> resDirs = new ArrayList<>();
        resDirs.add(base.resolve("src/main/res"));
        // The app's res comes first, then each library that has a res folder.
        for (Path p : unpacked.values()) if (Files.isDirectory(p.resolve("res"))) resDirs.add(p.resolve("res"));
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), assets = base.resolve("src/main/assets");
        // Chaining aarStamp means any change to the AARs also forces a new link; treeStamp lists
        // path, size and modification time rather than content.
        String resStamp = digest(aarStamp + treeStamp(base.resolve("src/main/res")) + treeStamp(assets)
                + Files.readString(manifest));
        // Both a matching stamp and the linked package must be present to skip aapt.
        if (resStamp.equals(readOr(android.resolve("res.stamp"))) && Files.exists(android.resolve("resources.ap_"))) {
            System.out.println("AndroidBuild: resources up to date");
            return;
        }
        // Emptied so that R sources of packages no longer produced do not linger.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates the package folders under the -J output, and --output-text-symbols writes
        // R.txt into the android folder, where writeRClasses reads it.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--max-res-version", "29", "--output-text-symbols", android.toString(), "-M", manifest.toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", android.resolve("resources.ap_").toString()));
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The exact command is saved so a failing link can be rerun by hand; the error message
        // points to this file.
        Files.writeString(android.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed (command in " + android.resolve("aapt-command.txt") + ")");
        // R classes are written before res.stamp, so if this step throws, the next run links
        // again.
        writeRClasses(unpacked.values());
        Files.writeString(android.resolve("res.stamp"), resStamp);
        System.out.println("AndroidBuild: linked " + resDirs.size() + " res folders");
    }

    /** target/sources: links to every file of src/main/java that not-built.txt does not name. */
    static void sourceTree() throws IOException {
        // Entries are relative paths under src/main/java; blank lines and lines starting with #
        // are ignored. An entry ending in "/" excludes a whole folder, any other only the exact
        // file, so "ui/" drops ui/Main.java while "ui" drops nothing under ui.
        List<String> out = new ArrayList<>();
        Path list = base.resolve("not-built.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                l = l.strip();
                if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
            }
        Path src = base.resolve("src/main/java"), dst = target.resolve("sources");
        deleteTree(dst);
        // Counts of linked files and of files left out, in that order.
        int[] n = {0, 0};
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                // Separators are turned into "/" so the entries of not-built.txt match on any
                // platform.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (out.stream().anyMatch(o -> rel.equals(o) || (o.endsWith("/") && rel.startsWith(o)))) { n[1]++; continue; }
                Path link = dst.resolve(rel);
                Files.createDirectories(link.getParent());
                // Symbolic links point at the real files, so edits to existing sources need no new
                // run, while added or removed files do.
                Files.createSymbolicLink(link, f);
                n[0]++;
            }
        }
        System.out.println("AndroidBuild: " + n[0] + " source files in the build, " + n[1] + " left out by not-built.txt");
    }

    static List<Path> aarList(String name) throws IOException {
        String s = Files.readString(android.resolve(name)).strip();
        List<Path> r = new ArrayList<>();
        // Paths are joined by the platform path separator; an empty file gives an empty list
        // instead of one empty path.
        if (!s.isEmpty()) for (String p : s.split(File.pathSeparator)) r.add(Paths.get(p));
        return r;
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        Files.createDirectories(dir);
        Files.createDirectories(classes);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (e.isDirectory()) continue;
                String n = e.getName();
                // Only jars become classes and only res, R.txt and the manifest are kept for
                // linking; any other entry of the AAR is not unpacked.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    Path jar = dir.resolve(n);
                    copy(zip, e, jar);
                    // The unpack folder name is passed on so duplicate Kotlin module files can be
                    // told apart.
                    extractJar(jar, classes, dir.getFileName().toString());
                } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                    copy(zip, e, dir.resolve(n));
                }
            }
        }
    }

    static void copy(ZipFile zip, ZipEntry e, Path to) throws IOException {
        Files.createDirectories(to.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING); }
    }

    /** Classes into the class path folder; Kotlin module files kept apart, service lists merged. */
    static void extractJar(Path jar, Path classes, String owner) throws IOException {
        try (ZipFile zip = new ZipFile(jar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Signature files and manifests directly under META-INF are skipped, since the
                // classes of many jars end up in one folder.
                if (e.isDirectory() || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
                Path to = classes.resolve(n);
                // A service list already written by an earlier jar gets this jar's list appended
                // after a newline, so providers of both stay listed.
                if (n.startsWith("META-INF/services/") && Files.exists(to)) {
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.write(to, ("\n" + new String(in.readAllBytes(), StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8), StandardOpenOption.APPEND);
                    }
                    continue;
                }
                // A second Kotlin module file of the same name gets the owner's folder name as
                // prefix; any other duplicate file is overwritten, so the later jar wins.
                if (n.endsWith(".kotlin_module") && Files.exists(to))
                    to = to.resolveSibling(owner + "_" + to.getFileName());
                copy(zip, e, to);
            }
        }
    }

    /**
     * DOTALL lets a macro body span lines; the lazy body stops at the first closing tag, so each
     * definition is captured on its own.
     */
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
    /**
     * Matches a dimen whose value is a plain percentage, such as 50%.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([0-9.]+%)</dimen>");

    /** Rewrites the aapt2-only forms of the unpacked library res/ into forms aapt v1 reads. */
    static void fixLibraryRes(Collection<Path> dirs) throws IOException {
        List<Path> xmls = new ArrayList<>();
        for (Path d : dirs) {
            Path res = d.resolve("res");
            if (!Files.isDirectory(res)) continue;
            try (Stream<Path> s = Files.walk(res)) {
                s.filter(f -> f.toString().endsWith(".xml")).forEach(xmls::add);
            }
        }
        // Macros from every library go into one map, so a reference may use a macro defined in
        // another library; a later definition of the same name replaces an earlier one.
        Map<String, String> macros = new HashMap<>();
        for (Path f : xmls) {
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).strip());
        }
        for (Path f : xmls) {
            String s = Files.readString(f), o = s;
            // Folders named values, values-v21 and the like hold value resources; all other
            // folders hold layouts and similar files.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            s = MACRO_DEF.matcher(s).replaceAll("");
            // Up to ten rounds, because a macro body may itself refer to macros; an unknown name
            // is left as written, and quoteReplacement keeps any $ or backslash in a body literal.
            for (int i = 0; i < 10 && MACRO_REF.matcher(s).find(); i++)
                s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            if (values) {
                // An id declared by its own tag becomes an item of type id.
                s = s.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                s = ATTR_TAG.matcher(s).replaceAll(m -> {
                    String t = m.group();
                    // The android:lStar attr is replaced by a local float attr named
                    // android_lStar; any other attr of the android namespace loses its format.
                    if (t.contains("name=\"android:lStar\"")) t = "<attr name=\"android_lStar\" format=\"float\"/>";
                    else if (t.contains("name=\"android:")) t = t.replaceAll("\\s+format=\"[^\"]*\"", "");
                    return Matcher.quoteReplacement(t);
                });
                // For example, a dimen named w with value 50% becomes an item of type dimen,
                // format fraction, named w with value 50%.
                s = PERCENT_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                // Outside value folders, every reference to an id also declares it, so an id that
                // no values file defines still gets created.
                s = s.replace("=\"@id/", "=\"@+id/");
            }
            // Files are written only when changed, leaving the modification time of the others
            // alone.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    /** App R with open nested classes; module R classes extending them; library R classes with the app's ids. */
    static void writeRClasses(Collection<Path> aars) throws IOException {
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String r = Files.readString(appR);
        // The nested classes become non-final so the module R classes can extend them.
        Files.writeString(appR, r.replace("public static final class ", "public static class "));
        List<String> types = new ArrayList<>();
        // Matched on r, the text read before the replace, which still holds the final keyword.
        Matcher m = Pattern.compile("public static final class (\\w+) \\{").matcher(r);
        while (m.find()) types.add(m.group(1));
        for (String pkg : MODULE_PACKAGES) {
            StringBuilder b = new StringBuilder("package " + pkg + ";\n\n/** Generated by tools/AndroidBuild.java. */\npublic final class R {\n");
            // For example, a module's R.string extends the app's R.string, so module code reaches
            // the app's ids through inheritance.
            for (String t : types) b.append("  public static final class ").append(t).append(" extends ").append(APP_PACKAGE).append(".R.").append(t).append(" {}\n");
            write(pkg, b.append("}\n").toString());
        }
        Map<String, String> ids = new HashMap<>();
        for (String line : Files.readAllLines(android.resolve("R.txt"))) {
            // A line such as "int id title 0x7f080001" splits into java type, resource type, name
            // and value; the limit of four keeps an int[] value like "{ 0x1, 0x2 }" whole.
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        // Seeded with the app and module packages, so no library R replaces those; of two AARs
        // with the same package, only the first gets an R.
        Set<String> done = new HashSet<>(MODULE_PACKAGES);
        done.add(APP_PACKAGE);
        for (Path d : aars) {
            Path txt = d.resolve("R.txt"), man = d.resolve("AndroidManifest.xml");
            if (!Files.exists(txt) || !Files.exists(man)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
            // AARs whose manifest declares no package are skipped.
            if (!pm.find() || !done.add(pm.group(1))) continue;
            // A TreeMap orders the nested classes by resource type, so the output does not depend
            // on R.txt order.
            Map<String, StringBuilder> byType = new TreeMap<>();
            for (String line : Files.readAllLines(txt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 3) continue;
                // Only symbols present in the app's linked R.txt are written, with the app's
                // values, so library code refers to the ids in resources.ap_.
                String v = ids.get(p[0] + " " + p[1] + " " + p[2]);
                if (v == null) continue;
                byType.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder b = new StringBuilder("package " + pm.group(1) + ";\n\n/** Generated by tools/AndroidBuild.java. */\npublic final class R {\n");
            byType.forEach((t, body) -> b.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
            write(pm.group(1), b.append("}\n").toString());
        }
    }

    static void write(String pkg, String text) throws IOException {
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, text);
    }

    static String treeStamp(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return "";
        try (Stream<Path> s = Files.walk(dir)) {
            // Sorting makes the listing independent of walk order; a missing folder gives an empty
            // string.
            return s.filter(Files::isRegularFile).sorted().map(f -> {
                try { return f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis(); }
                catch (IOException e) { throw new UncheckedIOException(e); }
            }).collect(Collectors.joining("\n"));
        }
    }

    static String digest(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }

    static String readOr(Path p) throws IOException { return Files.exists(p) ? Files.readString(p) : ""; }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS makes a dangling link at p count as existing; walking without following
        // links and deleting children first removes the links of the source tree and never the
        // files they point to.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
