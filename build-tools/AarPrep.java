// Build step run by exec-maven-plugin as a JDK single-file program (java AarPrep.java ...; JDK 11+, no dependencies).
// In : target/aar-files/*.aar (maven-dependency-plugin copy-dependencies), src/main/res, src/main/AndroidManifest.xml,
//      the hand-written src/main/java/<pkg>/R.java (its ids become res/values/public.xml).
// Out: target/classes/**                 every AAR's classes.jar + libs/*.jar, extracted (so they are on compile + test class path)
//      target/aapt/resources.ap_         aapt v1 resource apk (app + all AAR res) -> Robolectric android_resource_apk
//      target/aapt/R.txt                 final ids
//      target/generated-sources/aapt/**  R.java (non-final) for every AAR package; the app's own R is NOT generated here
// usage: java AarPrep.java <basedir> <aapt> <framework-res.apk> <android-all.jar> <app package>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Runs as one pass through main, with static state passed between helpers: macros must be filled
 * before any copyFixRes call, because expandMacros throws on names it has not seen, and
 * swapA/swapB are set by swapTypes before mapId, mapValue and patchPackage read them.
 */
public class AarPrep {
  /**
   * Maps macro name to its trimmed text, gathered from every AAR's values files; a name defined
   * twice keeps the value read last, so the AAR that sorts last wins.
   */
  static final Map<String, String> macros = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Arguments are positional, and all five are required; fewer than five ends with an
    // ArrayIndexOutOfBoundsException.
    Path base = Paths.get(args[0]).toAbsolutePath();
    String aapt = args[1], fwRes = args[2], androidAll = args[3], appPkg = args[4];
    Path target = base.resolve("target"), aarDir = target.resolve("aar"), work = target.resolve("aapt");
    Path gen = target.resolve("generated-sources/aapt"), classes = target.resolve("classes");
    // Earlier outputs are wiped so that extracted AARs and generated R classes of dependencies
    // that were since removed do not survive; target/classes is not wiped, so the extracted
    // classes are only overwritten.
    deleteTree(work); deleteTree(gen); deleteTree(aarDir);
    // 0. unzip target/aar-files/*.aar (copied there by maven-dependency-plugin copy-dependencies) -> target/aar/<name>/
    try (Stream<Path> s = Files.list(target.resolve("aar-files"))) {
      // Sorting makes the extraction order the same on every run; each AAR goes to a folder named
      // after its file without ".aar". If target/aar-files does not exist, Files.list throws.
      for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".aar")).sorted()::iterator)
        unzip(f, aarDir.resolve(f.getFileName().toString().replaceAll("\\.aar$", "")));
    }
    // gen-unused is only the -J target that aapt requires; nothing compiles the R.java it receives
    // there.
    Files.createDirectories(work.resolve("gen-unused")); Files.createDirectories(gen); Files.createDirectories(classes);

    List<Path> aars;
    try (Stream<Path> s = Files.list(aarDir)) {
      // Only folders with a manifest count as AARs; the sorted order also fixes the order of the
      // later -S arguments and which copy of a class is kept.
      aars = s.filter(p -> Files.exists(p.resolve("AndroidManifest.xml"))).sorted().collect(Collectors.toList());
    }
    // 1. classes.jar (+ libs/*.jar) of every AAR -> target/classes
    for (Path aar : aars) {
      List<Path> jars = new ArrayList<>();
      if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
      if (Files.isDirectory(aar.resolve("libs")))
        try (Stream<Path> s = Files.list(aar.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add); }
      // unzipClasses replaces existing files, so a class found in several jars keeps the copy from
      // the AAR that sorts last.
      for (Path j : jars) unzipClasses(j, classes);
    }
    // 2./3. collect <macro> (aapt2-only) from all AARs, then copy+fix each AAR's res into target/aapt/libres/<name>
    for (Path aar : aars) for (Path v : valuesFiles(aar.resolve("res"))) collectMacros(v);
    List<Path> libRes = new ArrayList<>();
    for (Path aar : aars) {
      Path res = aar.resolve("res");
      if (!Files.isDirectory(res)) continue;
      Path out = work.resolve("libres").resolve(aar.getFileName().toString());
      copyFixRes(res, out);
      // Runs on the fixed copy, so its @+id scan also covers the drawable files that extractInline
      // wrote.
      declareIds(out);
      libRes.add(out);
    }
    // 4. app res copy + public.xml generated from the hand-written R.java (only for resources defined by the app)
    Path appRes = work.resolve("appres");
    copyTree(base.resolve("src/main/res"), appRes);
    Path rJava = base.resolve("src/main/java/" + appPkg.replace('.', '/') + "/R.java");
    // The returned type id is applied after aapt has built the apk; 0 means that no swap is
    // needed.
    int swap = writePublicXml(rJava, appRes);
    // 5. stub "android" package with API 30+ framework attrs/colors (android:lStar, system_* colors...) at their real ids
    Path stub = work.resolve("fwstub.apk");
    // Built before the main package because the stub apk is passed to it with -I, so the framework
    // attrs and colors missing from framework-res can be linked.
    buildFrameworkStub(aapt, fwRes, androidAll, work.resolve("fwstub"), stub);
    // 6. aapt v1
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay", "--no-version-vectors",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
        "-I", fwRes, "-I", stub.toString(), "-S", appRes.toString()));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
    // -m creates package folders under -J, and --output-text-symbols writes R.txt into the work
    // folder, where the final ids are read from below.
    cmd.addAll(List.of("-F", work.resolve("resources.ap_").toString(), "-m", "-J", work.resolve("gen-unused").toString(),
        "--output-text-symbols", work.toString()));
    // Arguments are joined with single spaces and are not quoted, so a path that contains spaces
    // cannot be told apart in this file.
    Files.write(work.resolve("aapt-cmd.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
    run(cmd, work.resolve("aapt.log"), true);
    // Must come after aapt and before R.txt is read below, so that the AAR R classes get the
    // swapped ids that are in the apk.
    if (swap != 0) swapTypes(work.resolve("resources.ap_"), work.resolve("R.txt"), 1, swap);
    // 7. R.java (non-final ids) for each AAR package, holding the symbols of that AAR's R.txt with the final ids of target/aapt/R.txt.
    //    The app's own R.java stays the hand-written one (aapt's app R.java goes to target/aapt/gen-unused and is not compiled).
    Map<String, String> finalIds = new HashMap<>();
    // A line such as "int attr colorPrimary 0x7f020005" gives the key "attr colorPrimary" and the
    // value "int 0x7f020005"; the limit of 4 keeps a styleable value such as "{ 0x7f020005,
    // 0x7f020006 }" whole in t[3].
    for (String l : Files.readAllLines(work.resolve("R.txt"))) {
      String[] t = l.split(" ", 4);
      // Lines with fewer than four parts are ignored.
      if (t.length == 4) finalIds.put(t[1] + " " + t[2], t[0] + " " + t[3]);
    }
    int rCount = 0;
    for (Path aar : aars) {
      Path rtxt = aar.resolve("R.txt");
      String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"));
      // Skipped: AARs without symbols, without a package, or with the app's package, since that R
      // class is the hand-written one.
      if (!Files.exists(rtxt) || Files.size(rtxt) == 0 || pkg == null || pkg.equals(appPkg)) continue;
      // A TreeMap so the nested classes come out sorted by type name.
      TreeMap<String, StringBuilder> types = new TreeMap<>();
      for (String l : Files.readAllLines(rtxt)) {
        String[] t = l.split(" ", 4);
        if (t.length < 4) continue;
        String v = finalIds.get(t[1] + " " + t[2]);
        // Symbols that the final R.txt lacks still compile, with an empty array or 0 as their
        // value.
        if (v == null) v = t[0].equals("int[]") ? "int[] {}" : "int 0"; // stale symbol in an old AAR's R.txt (e.g. constraintlayout's copy of appcompat 1.2 ids)
        // Splits "int[] { 0x7f020005 }" into "int[]" and "{ 0x7f020005 }", giving the field type
        // and its initializer.
        String[] jv = v.split(" ", 2);
        types.computeIfAbsent(t[1], k -> new StringBuilder())
            .append("    public static ").append(jv[0]).append(' ').append(t[2]).append(" = ").append(jv[1]).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> e : types.entrySet())
        src.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
      // The file path follows the package, e.g. a.b goes to a/b/R.java under
      // generated-sources/aapt.
      Path out = gen.resolve(pkg.replace('.', '/') + "/R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, src.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
      rCount++;
    }
    System.out.println("[AarPrep] " + aars.size() + " AARs, " + libRes.size() + " res dirs, R for " + rCount + " packages -> " + work.resolve("resources.ap_"));
  }

  // ---------------------------------------------------------------- classes
  static void unzip(Path zip, Path dest) throws IOException {
    // Extracts every file of the archive, creating parent folders and replacing files that already
    // exist.
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        if (e.isDirectory()) continue;
        Path o = dest.resolve(e.getName()).normalize();
        // An entry whose normalized path falls outside dest is skipped and not written.
        if (!o.startsWith(dest)) continue;
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path dest) throws IOException {
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        // && binds tighter than ||, so skipped entries are folders, module-info classes, and
        // META-INF files except META-INF/services, which keeps ServiceLoader registrations on the
        // class path.
        if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/") && !n.startsWith("META-INF/services/")) continue;
        Path o = dest.resolve(n);
        Files.createDirectories(o.getParent());
        Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- resources
  static List<Path> valuesFiles(Path res) throws IOException {
    // A missing res folder gives an empty list.
    if (!Files.isDirectory(res)) return List.of();
    try (Stream<Path> s = Files.walk(res)) {
      // Matches .xml files whose own folder name starts with "values", so values-v21 and
      // values-night are included.
      return s.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
  }

  static void collectMacros(Path f) throws Exception {
    Document d = parse(f);
    // getElementsByTagName searches all descendants, not only the direct children of resources.
    NodeList l = d.getDocumentElement().getElementsByTagName("macro");
    for (int i = 0; i < l.getLength(); i++) {
      Element e = (Element) l.item(i);
      macros.put(e.getAttribute("name"), e.getTextContent().trim());
    }
  }

  static String expandMacros(String s) {
    // Repeats up to 10 passes so that macros that name other macros resolve: a = "@macro/b" and b
    // = "4dp" give "@macro/b" after pass one and "4dp" after pass two. A reference still left
    // after 10 passes stays in the text.
    for (int guard = 0; guard < 10 && s.contains("@macro/"); guard++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
      StringBuffer sb = new StringBuffer();
      while (m.find()) {
        String v = macros.get(m.group(1));
        // An unknown name stops the build instead of leaving an unresolvable reference.
        if (v == null) throw new IllegalStateException("unknown macro " + m.group());
        // quoteReplacement keeps any $ or \ in the macro value literal.
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      s = sb.toString();
    }
    return s;
  }

  static void copyFixRes(Path res, Path out) throws Exception {
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path o = out.resolve(res.relativize(f).toString());
      Files.createDirectories(o.getParent());
      String dir = f.getParent().getFileName().toString();
      // Files that are not XML, such as PNGs, are copied byte for byte.
      if (!f.toString().endsWith(".xml")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
      Document d = parse(f);
      // Values files get the aapt2-to-aapt-v1 rewrites, and every other XML file gets its inline
      // aapt:attr blocks moved into separate files; macros are then expanded in both kinds.
      if (dir.startsWith("values")) fixValues(d); else extractInlineAaptAttrs(d, f, o);
      expandMacrosIn(d.getDocumentElement());
      // The DOM is written back out through the transformer, so formatting may differ from the
      // source file, but the content stays the same.
      write(d, o);
    }
  }

  // aapt v1 fails on a forward @id/x (declared later by @+id/x in the same file): declare every @+id in values
  static void declareIds(Path res) throws IOException {
    // A TreeSet drops duplicate ids and sorts them, so the generated file is the same on every
    // run.
    TreeSet<String> ids = new TreeSet<>();
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
        Matcher m = plusId.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
        while (m.find()) ids.add(m.group(1));
      }
    }
    // No file is written when the folder declares no @+id.
    if (ids.isEmpty()) return;
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String i : ids) sb.append("  <item type=\"id\" name=\"").append(i).append("\"/>\n");
    Files.createDirectories(res.resolve("values"));
    // Replaces any earlier file of the same name in values, creating values when the AAR has none.
    Files.write(res.resolve("values/zz_generated_ids.xml"), (sb + "</resources>\n").getBytes(StandardCharsets.UTF_8));
  }

  // aapt2-only syntax -> aapt v1: <macro> removed, <id name=x/> -> <item type="id" name=x/>,
  // declare-styleable: duplicate <attr> removed, format/enum/flag removed from android:* attrs
  static void fixValues(Document d) {
    Element root = d.getDocumentElement();
    // Iterates over a copied list, so removing or replacing children of root does not disturb the
    // loop.
    List<Element> kids = children(root);
    for (Element e : kids) {
      switch (e.getTagName()) {
        case "macro": root.removeChild(e); break;
        case "dimen": { // <dimen>30%</dimen> is aapt2-only
          // Only values that end in %, e.g. <dimen name="w">30%</dimen>, become <item type="dimen"
          // format="fraction" name="w">30%</item>; other dimens are left as they are.
          if (!e.getTextContent().trim().endsWith("%")) break;
          Element it = d.createElement("item");
          it.setAttribute("type", "dimen");
          it.setAttribute("format", "fraction");
          it.setAttribute("name", e.getAttribute("name"));
          it.setTextContent(e.getTextContent().trim());
          root.replaceChild(it, e);
          break;
        }
        // Only the name is carried over; any text or children of the <id> are dropped.
        case "id": {
          Element it = d.createElement("item");
          it.setAttribute("type", "id");
          it.setAttribute("name", e.getAttribute("name"));
          root.replaceChild(it, e);
          break;
        }
        case "declare-styleable": {
          Set<String> seen = new HashSet<>();
          for (Element a : children(e)) {
            if (!a.getTagName().equals("attr")) continue;
            String n = a.getAttribute("name");
            // The first <attr> with a given name is kept, and later ones are removed.
            if (!seen.add(n)) { e.removeChild(a); continue; }
            // android: attributes are defined by the framework, so only the reference stays: the
            // format and its enum/flag children are removed.
            if (n.startsWith("android:")) {
              a.removeAttribute("format");
              for (Element c : children(a)) a.removeChild(c);
            }
          }
          break;
        }
        default:
      }
    }
  }

  // <aapt:attr name="android:drawable"><vector .../></aapt:attr>  ->  android:drawable="@drawable/<file>__inline_N" + new file
  static void extractInlineAaptAttrs(Document d, Path src, Path out) throws Exception {
    // The resource type is the folder name before any qualifier, so drawable-v24 gives "drawable";
    // baseName is the file name without .xml.
    String type = out.getParent().getFileName().toString().split("-")[0];
    String baseName = out.getFileName().toString().replace(".xml", "");
    // A one-element array so the recursive calls share one counter, which keeps the generated
    // names unique within the file.
    int[] n = {0};
    extractInline(d, d.getDocumentElement(), type, baseName, out.getParent(), n);
    Element root = d.getDocumentElement();
    // xmlns:aapt is removed only when something was extracted, since otherwise the prefix may
    // still be in use.
    if (n[0] > 0 && root.hasAttribute("xmlns:aapt")) root.removeAttribute("xmlns:aapt");
  }

  static void extractInline(Document d, Element el, String type, String baseName, Path dir, int[] n) throws Exception {
    for (Element c : children(el)) {
      // The parser is not namespace-aware, so the tag is matched by its literal prefix; a block
      // bound to another prefix is not found.
      if (c.getTagName().equals("aapt:attr")) {
        // The first element child is the inline content; an aapt:attr with no element child throws
        // here.
        Element content = children(c).get(0);
        // A nested block gets its parent's generated name as its base: in ic_x the outer block
        // becomes ic_x__inline_0, and a block inside it becomes ic_x__inline_0__inline_1, because
        // the counter is shared.
        String name = baseName + "__inline_" + (n[0]++);
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        Document nd = f.newDocumentBuilder().newDocument();
        Element imported = (Element) nd.importNode(content, true);
        nd.appendChild(imported);
        // The imported element no longer sits under the source root that declared the android
        // prefix, so the declaration is added to the new root.
        if (!imported.hasAttribute("xmlns:android")) imported.setAttribute("xmlns:android", "http://schemas.android.com/apk/res/android");
        extractInline(nd, imported, type, name, dir, n);
        write(nd, dir.resolve(name + ".xml"));
        // E.g. name="android:drawable" becomes android:drawable="@drawable/ic_x__inline_0" on the
        // parent element, after the new file has been written next to the current one.
        el.setAttribute(c.getAttribute("name"), "@" + type + "/" + name);
        el.removeChild(c);
      } else {
        extractInline(d, c, type, baseName, dir, n);
      }
    }
  }

  static void expandMacrosIn(Node n) {
    // Expands text nodes and, below, attribute values; the recursion over children reaches the
    // whole subtree.
    if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().contains("@macro/")) n.setNodeValue(expandMacros(n.getNodeValue()));
    if (n instanceof Element) {
      NamedNodeMap at = n.getAttributes();
      for (int i = 0; i < at.getLength(); i++) {
        Attr a = (Attr) at.item(i);
        if (a.getValue().contains("@macro/")) a.setValue(expandMacros(a.getValue()));
      }
    }
    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) expandMacrosIn(c);
  }

  // ---------------------------------------------------------------- public.xml from R.java
  // aapt v1 insists on attr being type 0x01 ("First type is not attr!"). If R.java wants another type (anim) at 0x01, that type is
  // given type id 'swap' in public.xml (attr's id from R.java, else a type id nobody claims) and the two type ids are swapped in the
  // binary output afterwards (swapTypes). Returns 'swap' (0 = nothing to swap).
  static int writePublicXml(Path rJava, Path appRes) throws Exception {
    Set<String> defined = definedResources(appRes);
    // empty constructor bodies ("private anim() { }") would end the class match early
    String src = new String(Files.readAllBytes(rJava), StandardCharsets.UTF_8).replaceAll("\\w+\\(\\)\\s*\\{\\s*\\}", "");
    // [^{}]* cannot cross a brace, so only innermost class bodies match, such as the nested anim
    // or attr classes and not the outer R class.
    Matcher cls = Pattern.compile("class\\s+(\\w+)\\s*\\{([^{}]*)\\}").matcher(src);
    Map<String, Integer> wanted = new HashMap<>();
    while (cls.find()) {
      Matcher f = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(cls.group(2));
      // The first field of each class gives its type id: "int fade_in = 0x7f010000;" yields
      // (0x7f010000 >> 16) & 0xff = 1, so anim wants 1. Long.decode accepts both hex and decimal.
      if (f.find()) wanted.put(cls.group(1), (int) ((Long.decode(f.group(2)) >> 16) & 0xff));
    }
    int swap = 0;
    // E.g. anim=1 and attr=2 give swap=2; with no attr class and types 1, 2 and 3 in use, the loop
    // picks 4, the first free id from 2 upward.
    if (wanted.entrySet().stream().anyMatch(e -> e.getValue() == 1 && !e.getKey().equals("attr"))) {
      swap = wanted.getOrDefault("attr", 0);
      for (int t = 2; swap == 0; t++) if (!wanted.containsValue(t)) swap = t;
    }
    // The matcher is rescanned from the start to emit the entries.
    cls.reset();
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    int count = 0;
    while (cls.find()) {
      String type = cls.group(1);
      // styleable holds arrays and indices that are not resources, so it gets no public entry.
      if (type.equals("styleable") || type.equals("R")) continue;
      Matcher f = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;").matcher(cls.group(2));
      while (f.find()) {
        String name = f.group(1);
        // The value is parsed as unsigned hex or decimal, so ids with the high bit set fit in the
        // long.
        long id = f.group(2).startsWith("0x") ? Long.parseLong(f.group(2).substring(2), 16) : Long.parseLong(f.group(2));
        // R field names use '_' where resource names (styles) may use '.': find the defined one
        String real = null;
        for (String cand : defined) {
          // Compares with dots turned into underscores, so the field Theme_App matches the defined
          // style/Theme.App and the entry uses the real name; the first match found wins.
          if (cand.startsWith(type + "/") && cand.substring(type.length() + 1).replace('.', '_').equals(name)) { real = cand.substring(type.length() + 1); break; }
        }
        if (real == null) continue; // library resource or unused: its id is left to aapt
        // With swap=2, an anim id 0x7f010003 becomes 0x7f020003 and an attr id 0x7f020005 becomes
        // 0x7f010005, so aapt sees attr at type 1; swapTypes later exchanges the two back. The
        // mask 0xff00ffff clears only the type byte.
        if (swap != 0 && ((id >> 16) & 0xff) == 1) id = (id & 0xff00ffffL) | ((long) swap << 16);
        else if (swap != 0 && type.equals("attr")) id = (id & 0xff00ffffL) | (1L << 16);
        sb.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, real, id));
        count++;
      }
    }
    sb.append("</resources>\n");
    // aapt v1 checks public.xml before it sees the @+id/ in layouts/menus: declare the app's ids in values too
    StringBuilder ids = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Ids come sorted from a TreeSet, so the generated file is stable across runs.
    for (String r : new TreeSet<>(defined)) if (r.startsWith("id/")) ids.append("  <item type=\"id\" name=\"").append(r.substring(3)).append("\"/>\n");
    Files.write(appRes.resolve("values/zz_generated_ids.xml"), (ids + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    Path p = appRes.resolve("values/public.xml");
    Files.createDirectories(p.getParent());
    Files.write(p, sb.toString().getBytes(StandardCharsets.UTF_8));
    System.out.println("[AarPrep] public.xml: " + count + " fixed ids from " + rJava.getFileName() + (swap != 0 ? ", type ids 0x01<->0x" + Integer.toHexString(swap) + " swapped after aapt" : ""));
    return swap;
  }

  static Set<String> definedResources(Path res) throws Exception {
    Set<String> out = new HashSet<>();
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    Pattern plusId = Pattern.compile("@\\+id/([A-Za-z0-9_.]+)");
    for (Path f : files) {
      // The type is the folder name before any qualifier: layout-land gives "layout".
      String dir = f.getParent().getFileName().toString(), type = dir.split("-")[0];
      String fn = f.getFileName().toString();
      if (type.equals("values")) {
        // public.xml is skipped, so a copy left in the app res does not count as a definition.
        if (fn.equals("public.xml")) continue;
        for (Element e : children(parse(f).getDocumentElement())) {
          String t = e.getTagName();
          // <item type="x"> counts under type x, string-array and integer-array count as array,
          // and other tags count under their own name.
          if (t.equals("item")) t = e.getAttribute("type");
          else if (t.equals("string-array") || t.equals("integer-array")) t = "array";
          else if (t.equals("declare-styleable")) { for (Element a : children(e)) if (!a.getAttribute("name").contains(":")) out.add("attr/" + a.getAttribute("name")); continue; }
          out.add(t + "/" + e.getAttribute("name"));
        }
      } else {
        // A file resource is named by the text before the first dot, so bg.9.png gives
        // drawable/bg.
        out.add(type + "/" + fn.substring(0, fn.indexOf('.')));
      }
      // @+id references in any XML file, values included, also count as defined ids.
      if (fn.endsWith(".xml")) {
        Matcher m = plusId.matcher(new String(Files.readAllBytes(f), StandardCharsets.UTF_8));
        while (m.find()) out.add("id/" + m.group(1));
      }
    }
    return out;
  }

  // ---------------------------------------------------------------- framework stub
  static void buildFrameworkStub(String aapt, String fwRes, String androidAll, Path dir, Path apk) throws Exception {
    Files.createDirectories(dir.resolve("res/values"));
    Path dump = dir.resolve("fw-dump.txt");
    // The exit code is not checked; whatever output was written is parsed.
    run(List.of(aapt, "dump", "resources", fwRes), dump, false);
    Set<String> have = new HashSet<>();
    Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+/[\\w.]+)");
    // ISO-8859-1 maps every byte to a char, so reading the dump cannot fail on bytes that are not
    // valid UTF-8.
    try (BufferedReader r = Files.newBufferedReader(dump, StandardCharsets.ISO_8859_1)) {
      // Records "type/name" for each resource that framework-res already defines, so the stub adds
      // only the missing ones.
      for (String l; (l = r.readLine()) != null; ) { Matcher m = spec.matcher(l); if (m.find()) have.add(m.group(1)); }
    }
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    // The null parent limits lookups to android-all and the bootstrap classes; forName with false
    // loads the R classes without running their initializers.
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidAll).toUri().toURL()}, null)) {
      for (String type : List.of("attr", "color", "dimen", "integer", "bool")) {
        Class<?> c = Class.forName("android.R$" + type, false, cl);
        Map<Integer, Integer> typeIds = new HashMap<>(); // staged (@FlaggedApi) resources live in another type id: skip them
        // Counts the int fields per type id; the most common id is taken as the type's main id.
        for (java.lang.reflect.Field fl : c.getFields()) if (fl.getType() == int.class) typeIds.merge((fl.getInt(null) >> 16) & 0xff, 1, Integer::sum);
        int mainType = Collections.max(typeIds.entrySet(), Map.Entry.comparingByValue()).getKey();
        for (java.lang.reflect.Field fl : c.getFields()) {
          if (fl.getType() != int.class || have.contains(type + "/" + fl.getName())) continue;
          int id = fl.getInt(null);
          // Fields in any other type id are left out of the stub.
          if (((id >> 16) & 0xff) != mainType) continue;
          pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, fl.getName(), id));
          switch (type) {
            // lStar gets format="float"; other attrs are declared with no format.
            case "attr": val.append("  <attr name=\"").append(fl.getName()).append(fl.getName().equals("lStar") ? "\" format=\"float\"/>\n" : "\"/>\n"); break;
            case "color": val.append("  <color name=\"").append(fl.getName()).append("\">#ff000000</color>\n"); break;
            case "dimen": val.append("  <dimen name=\"").append(fl.getName()).append("\">0dp</dimen>\n"); break;
            case "integer": val.append("  <integer name=\"").append(fl.getName()).append("\">0</integer>\n"); break;
            // The default branch covers bool, the only remaining type in the list.
            default: val.append("  <bool name=\"").append(fl.getName()).append("\">false</bool>\n");
          }
        }
      }
    }
    Files.write(dir.resolve("res/values/public.xml"), (pub + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    Files.write(dir.resolve("res/values/values.xml"), (val + "</resources>\n").getBytes(StandardCharsets.UTF_8));
    // The package is "android" so that the stub resources take the framework names referenced as
    // android:...
    Files.write(dir.resolve("AndroidManifest.xml"),
        "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n".getBytes(StandardCharsets.UTF_8));
    // -x makes aapt assign framework-style ids rather than 0x7f ones, so the public.xml ids can
    // take effect.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(),
        "-F", apk.toString()), dir.resolve("aapt.log"), true);
  }

  // ---------------------------------------------------------------- type id swap in resources.arsc + binary XML + R.txt
  static int swapA, swapB;

  static int mapId(int id) {
    // Only app ids (package 0x7f) change; framework ids such as 0x0101xxxx pass through.
    if ((id >>> 24) != 0x7f) return id;
    int t = (id >> 16) & 0xff;
    // With swapA=1 and swapB=2: 0x7f010003 becomes 0x7f020003, 0x7f020005 becomes 0x7f010005, and
    // 0x7f030000 stays.
    return t == swapA ? (id & 0xff00ffff) | (swapB << 16) : t == swapB ? (id & 0xff00ffff) | (swapA << 16) : id;
  }

  static void mapValue(java.nio.ByteBuffer b, int at) { // Res_value: size u16, res0 u8, dataType u8, data u32
    int type = b.get(at + 3) & 0xff;
    // Only data types 1, 2, 7 and 8 (reference, attribute, dynamic reference, dynamic attribute)
    // hold resource ids; colors, dimensions and strings are left alone.
    if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, mapId(b.getInt(at + 4)));
  }

  static void swapTypes(Path apk, Path rTxt, int a, int bType) throws Exception {
    swapA = a; swapB = bType;
    // The new zip is written to a .tmp file and then moved over the apk, so the apk is replaced
    // only after every entry has been written.
    Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
    try (ZipFile zf = new ZipFile(apk.toFile()); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(zf.entries())) {
        byte[] data = zf.getInputStream(e).readAllBytes();
        java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        if (e.getName().equals("resources.arsc")) patchArsc(b);
        else if (e.getName().endsWith(".xml") && data.length > 8 && b.getShort(0) == 0x0003) patchXml(b);
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        // ZipOutputStream needs the size and CRC of a stored entry before it is written; deflated
        // entries are compressed again.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(data);
          n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
        }
        zo.putNextEntry(n); zo.write(data); zo.closeEntry();
      }
    }
    Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    // R.txt is rewritten with the same mapping, so its ids agree with the patched table; only
    // lowercase 8-digit 0x7f ids are matched.
    Matcher m = Pattern.compile("0x7f[0-9a-f]{6}").matcher(new String(Files.readAllBytes(rTxt), StandardCharsets.UTF_8));
    StringBuffer sb = new StringBuffer();
    while (m.find()) m.appendReplacement(sb, String.format("0x%08x", mapId((int) Long.parseLong(m.group().substring(2), 16))));
    m.appendTail(sb);
    Files.write(rTxt, sb.toString().getBytes(StandardCharsets.UTF_8));
  }

  static void patchArsc(java.nio.ByteBuffer b) {
    // The chunk header holds its header size at offset 2 and total size at offset 4; the loop
    // walks the top-level chunks after the table header.
    int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, size = b.getInt(pos + 4);
      // Only package chunks (0x0200) with package id 0x7f are patched.
      if (type == 0x0200 && b.getInt(pos + 8) == 0x7f) patchPackage(b, pos);
      pos += size;
    }
  }

  static void patchPackage(java.nio.ByteBuffer b, int pkg) {
    int hdr = b.getShort(pkg + 2) & 0xffff, end = pkg + b.getInt(pkg + 4);
    // The package header is chunk header (8 bytes), id (4) and a 256-byte name, so the
    // type-strings offset is read at +268, relative to the package start.
    int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
    // type string pool: swap the offsets of type names #a and #b (type id = index + 1)
    int count = b.getInt(typeStrings + 8), offs = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
    if (swapB > count) throw new IllegalStateException("type id 0x" + Integer.toHexString(swapB) + " not present in the table");
    int oa = b.getInt(offs + 4 * (swapA - 1)), ob = b.getInt(offs + 4 * (swapB - 1));
    // Type id N is named by type string N-1, so swapping the two offsets keeps each name with its
    // new id.
    b.putInt(offs + 4 * (swapA - 1), ob); b.putInt(offs + 4 * (swapB - 1), oa);
    for (int pos = pkg + hdr; pos < end; ) {
      int type = b.getShort(pos) & 0xffff, chdr = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      // Both the typeSpec (0x0202) and type (0x0201) chunks hold their type id byte at +8.
      if (type == 0x0202 || type == 0x0201) { // typeSpec / type: id byte at +8
        int id = b.get(pos + 8) & 0xff;
        b.put(pos + 8, (byte) (id == swapA ? swapB : id == swapB ? swapA : id));
      }
      if (type == 0x0201) {
        if ((b.get(pos + 9) & 0x01) != 0) throw new IllegalStateException("sparse type chunk not supported");
        int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
        for (int i = 0; i < entryCount; i++) {
          // The entry offset array follows the type chunk header; -1 marks an entry missing in
          // this configuration.
          int off = b.getInt(pos + chdr + 4 * i);
          if (off == -1) continue;
          // An entry starts with its size (u16), flags (u16) and key (u32).
          int e = pos + entriesStart + off, esize = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
          // For a complex entry, the parent is at +8 and the map count at +12; the maps start
          // after the entry header, 12 bytes each, and the name of each is an attr id, so it is
          // mapped too.
          if ((flags & 0x0001) != 0) { // map entry: parent, count, then ResTable_map {name u32, Res_value}
            b.putInt(e + 8, mapId(b.getInt(e + 8)));
            int n = b.getInt(e + 12);
            for (int k = 0, m = e + esize; k < n; k++, m += 12) { b.putInt(m, mapId(b.getInt(m))); mapValue(b, m + 4); }
          } else {
            // A simple entry's Res_value follows the entry header directly.
            mapValue(b, e + esize);
          }
        }
      }
      pos += size;
    }
  }

  static void patchXml(java.nio.ByteBuffer b) {
    int pos = b.getShort(2) & 0xffff, end = b.getInt(4);
    while (pos < end) {
      int type = b.getShort(pos) & 0xffff, hdr = b.getShort(pos + 2) & 0xffff, size = b.getInt(pos + 4);
      if (type == 0x0180) { // resource map
        // The resource map holds one attr id per attribute name, 4 bytes each, up to the chunk
        // end.
        for (int i = pos + hdr; i < pos + size; i += 4) b.putInt(i, mapId(b.getInt(i)));
      } else if (type == 0x0102) { // start element: ResXMLTree_attrExt
        // After the header of a start element come ns (u32), name (u32), then attributeStart,
        // attributeSize and attributeCount as u16 at +8, +10 and +12.
        int ext = pos + hdr, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
        // Each attribute holds ns, name and rawValue (12 bytes) before its typed Res_value.
        for (int k = 0; k < n; k++) mapValue(b, ext + attrStart + k * attrSize + 12);
      } else if (type == 0x0104) { // cdata
        // A CDATA chunk holds the data string index (u32) and then its typed value.
        mapValue(b, pos + hdr + 4);
      }
      pos += size;
    }
  }

  // ---------------------------------------------------------------- helpers
  static String manifestPackage(Path m) throws Exception { String p = parse(m).getDocumentElement().getAttribute("package"); return p.isEmpty() ? null : p; }

  static Document parse(Path f) throws Exception {
    DocumentBuilderFactory f2 = DocumentBuilderFactory.newInstance();
    // Not namespace-aware, so prefixed names such as aapt:attr and xmlns:aapt are read and changed
    // as plain names.
    f2.setNamespaceAware(false);
    return f2.newDocumentBuilder().parse(f.toFile());
  }

  static void write(Document d, Path o) throws Exception {
    // An identity transformer writes the DOM as it is, in UTF-8.
    Transformer t = TransformerFactory.newInstance().newTransformer();
    t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
    try (OutputStream os = Files.newOutputStream(o)) { t.transform(new DOMSource(d), new StreamResult(os)); }
  }

  /**
   * Returns a copy of the element children only, so callers can remove or replace them while
   * iterating.
   */
  static List<Element> children(Element e) {
    List<Element> l = new ArrayList<>();
    for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) if (c instanceof Element) l.add((Element) c);
    return l;
  }

  static void run(List<String> cmd, Path log, boolean check) throws Exception {
    // stdout and stderr go to the same log file, which is overwritten on each run.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    int rc = p.waitFor();
    if (check && rc != 0) {
      String out = new String(Files.readAllBytes(log), StandardCharsets.UTF_8);
      // At most the first 6000 characters of the log are printed before the failure is thrown.
      System.err.println(out.length() > 6000 ? out.substring(0, 6000) : out);
      throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      // Files.walk lists a folder before its contents, so each target folder exists before its
      // files are copied; a missing source folder throws.
      for (Path p : (Iterable<Path>) s::iterator) {
        Path o = to.resolve(from.relativize(p).toString());
        if (Files.isDirectory(p)) Files.createDirectories(o); else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Reverse order deletes files before their folders; a failed delete is ignored, since
    // File.delete only returns false.
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
