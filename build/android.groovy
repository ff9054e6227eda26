// Does what the Android Gradle plugin would: explodes the AAR dependencies onto the class paths,
// links the app's and the libraries' resources with Debian's aapt (making R), and tells
// Robolectric where the linked resources are.
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def classes = new File(project.build.outputDirectory)
def testClasses = new File(project.build.testOutputDirectory)
def exploded = new File(target, 'exploded')
def gen = new File(target, 'generated-sources/r')
def frameworkRes = project.properties['framework.res']

def unzip = { File zip, File dest, Closure<Boolean> accept ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            if (e.directory || !accept(e.name)) return
            def out = new File(dest, e.name)
            out.parentFile.mkdirs()
            z.getInputStream(e).withCloseable { ins -> out.withOutputStream { it << ins } }
        }
    }
}
def classFiles = { String name -> !name.startsWith('META-INF/') || name.startsWith('META-INF/services/') }

// True when a jar's classes still name the old support library (android.support.*).
def usesSupportLibrary = { File jar ->
    new ZipFile(jar).withCloseable { z ->
        z.entries().any { e -> e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains('android/support/') }
    }
}
// Rewrites android.support.* references to AndroidX, as Jetifier does in an Android build.
def jetify = { File jar ->
    def out = new File(jar.parentFile, jar.name + '.jetified')
    def config = com.android.tools.build.jetifier.core.config.ConfigParser.INSTANCE.loadDefaultConfig()
    def processor = com.android.tools.build.jetifier.processor.Processor.getField('Companion').get(null)
            .createProcessor3(config, false, false, true, false, false, null)
    processor.transform2([new com.android.tools.build.jetifier.processor.FileMapping(jar, out)] as Set, true, false)
    out.renameTo(jar)
}

// Puts an AAR's classes.jar and libs/*.jar on the given class folder; returns its exploded folder.
def explode = { File aar, File classDir ->
    def dir = new File(exploded, aar.name - '.aar')
    if (!dir.exists()) {
        unzip(aar, dir) { true }
        def jar = new File(dir, 'classes.jar')
        if (jar.exists() && usesSupportLibrary(jar)) jetify(jar)
    }
    def jars = [new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') } ?: [])
    jars.findAll { it.exists() }.each { unzip(it, classDir, classFiles) }
    dir
}

// aapt v1 reads an older resource format than the one the libraries ship.
def patchRes = { File res ->
    res.eachFileRecurse { f ->
        if (!f.name.endsWith('.xml')) return
        def text = f.getText('UTF-8')
        def fixed = text
        if (f.parentFile.name.startsWith('values')) {
            fixed = fixed.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<id name="([^"]+)">[^<]*<\/id>/, '<item type="id" name="$1"/>')
                    .replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]+"/, '$1')
                    .replaceAll(/<attr format="[^"]+"\s+(name="android:[^"]+")/, '<attr $1')
        } else if (f.parentFile.name.startsWith('layout')) {
            fixed = fixed.replaceAll(/"@id\//, '"@+id/')
        }
        if (fixed != text) f.write(fixed, 'UTF-8')
    }
}

def resDirs = []
def packages = [] as LinkedHashSet
new File(target, 'aar/main').listFiles()?.sort()?.each { aar ->
    def dir = explode(aar, classes)
    def res = new File(dir, 'res')
    if (res.exists() && res.list().length > 0) {
        if (!new File(dir, '.patched').exists()) { patchRes(res); new File(dir, '.patched').text = '' }
        resDirs << res
    }
    def manifest = new File(dir, 'AndroidManifest.xml')
    if (manifest.exists()) {
        def pkg = (manifest.getText('UTF-8') =~ /package="([^"]+)"/)
        if (pkg.find()) packages << pkg.group(1)
    }
}
def mainNames = new File(target, 'aar/main').list() as Set ?: [] as Set
new File(target, 'aar/test').listFiles()?.findAll { !(it.name in mainNames) }?.each { explode(it, testClasses) }

gen.mkdirs()
def apk = new File(target, 'resources.ap_')
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay',
           '-M', manifest.path, '-I', frameworkRes, '-J', gen.path, '-F', apk.path,
           '--output-text-symbols', target.path, '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
packages.remove('cn.obrenex.news')
if (packages) cmd += ['--extra-packages', packages.join(':')]
def assets = new File(base, 'src/main/assets')
if (assets.exists()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuilder()
proc.waitForProcessOutput(new StringBuilder(), err)
if (proc.exitValue() != 0) throw new IllegalStateException('aapt failed:\n' + err)
project.addCompileSourceRoot(gen.path)
project.addCompileSourceRoot(new File(base, 'stubs/lib').path)
project.addTestCompileSourceRoot(new File(base, 'stubs/server').path)

def config = new File(testClasses, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${manifest.path}\n" +
        "android_resource_apk=${apk.path}\n" +
        "android_custom_package=cn.obrenex.news\n"
