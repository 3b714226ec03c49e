/*
 * Loads build version data from a properties resource into fields and formats it as one
 * descriptive version string. The constructor chain first sets defaults, then picks the given
 * class loader or the thread's context class loader, reads the resource, and parses each numeric
 * key through the inner VersionParser. The OS description comes from JVM system properties. All
 * state is fixed once construction ends, and the getters only return it.
 */
package com.sytavia;

import com.sytavia.blueline.BlueLineException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * This class wraps the version infos that are stored in the blueline-version.properties file.
 * It provides besides accessor methods one method that generates a descriptive version-string like
 * <code>"V07.05P9 (7335) BETA [Windows 10 10.0,amd64]"</code>.<br/>
 * <p>
 * The file needs to be in the classpath.
 * </p>
 */
public class VersionPropertiesReader {

    private static final Log LOG = LogFactory.getLog(VersionPropertiesReader.class);

    protected String propertyFileName;

    /**
     * Filled once by initFromFile; if the constructor gets a null file name, nothing is loaded and
     * these keep their Java defaults (null or 0).
     */
    private String version;
    private int revisionNumber;
    private long timestamp;
    private String os;
    private int versionMajorVersion;
    private int versionMinorVersion;
    private int versionIncrementalVersion;
    private String versionQualifier;
    private int versionBuildNumber;

    public VersionPropertiesReader() {
        this("blueline-version");
    }

    public VersionPropertiesReader(final String propertyFileName) {
        this(propertyFileName, null);
    }

    /**
     * Params:
     * propertyFileName the name of the property file without('.properties' as suffix)
     * classLoader the use classloader to read the property file
     */
    public VersionPropertiesReader(final String propertyFileName, final ClassLoader classLoader) {
        // A null name skips loading entirely, so propertyFileName also stays null.
        if (null != propertyFileName) {
            this.propertyFileName = propertyFileName;
            initFromFile(classLoader);
        }
    }

    public int getBuildNumber() {
        return versionBuildNumber;
    }

    public int getMajorVersion() {
        return versionMajorVersion;
    }

    public int getMinorVersion() {
        return versionMinorVersion;
    }

    public String getOs() {
        return os;
    }

    public int getPatch() {
        return versionIncrementalVersion;
    }

    public String getQualifier() {
        return versionQualifier;
    }

    public int getRevisionNumber() {
        return revisionNumber;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getVersion() {
        return version;
    }

    public String getVersionString() {
        // Numbers below ten get a leading zero: major 7 gives "V07", major 12 gives "V12"; minor
        // works the same way without the "V".
        String major = "V" + (versionMajorVersion > 9 ? versionMajorVersion : "0" + versionMajorVersion);
        String minor = "" + (versionMinorVersion > 9 ? versionMinorVersion : "0" + versionMinorVersion);
        // The build number is appended only when positive. For example, major 7, minor 5, patch 9,
        // build 0, revision 7335 and qualifier BETA give "V07.05P9 (7335) BETA [...]"; build 3
        // gives "V07.05P9.3 (7335) ...".
        return major + "." + minor + "P" + versionIncrementalVersion + (versionBuildNumber > 0 ? "." + versionBuildNumber
            : "") + " (" + revisionNumber + ") " + versionQualifier + " [" + os + "]";
    }

    @Override
    public String toString() {
        return getVersionString();
    }

    private void initFromFile(final ClassLoader classLoader) {
        // set default values
        setDefaultValues();

        ClassLoader cl;
        if (null != classLoader) {
            cl = classLoader;
        } else {
            // With no explicit loader, the resource is looked up through the current thread's
            // context class loader.
            cl = Thread.currentThread().getContextClassLoader();
        }

        String propertyFileNameCompl = propertyFileName + ".properties";
        // try-with-resources closes the stream. The BlueLineException for a missing resource is
        // not an IOException, so it leaves the constructor, and os keeps its default "".
        try (InputStream is = cl.getResourceAsStream(propertyFileNameCompl)) {
            if (is == null) {
                throw new BlueLineException("Could not find file " + propertyFileNameCompl);
            }
            Properties p = new Properties();
            p.load(is);
            final String versionPrefix = "blueline.version.";
            version = p.getProperty("version");
            // The unprefixed buildNumber key feeds revisionNumber, while the prefixed one feeds
            // versionBuildNumber. Each value that is absent or unparseable replaces its default
            // with -1.
            revisionNumber = new VersionParser(p).parseInteger("buildNumber");
            timestamp = new VersionParser(p).parseLong("timestamp");
            versionMajorVersion = new VersionParser(p).parseInteger(versionPrefix + "majorVersion");
            versionMinorVersion = new VersionParser(p).parseInteger(versionPrefix + "minorVersion");
            versionIncrementalVersion = new VersionParser(p).parseInteger(versionPrefix + "incrementalVersion");
            versionQualifier = p.getProperty(versionPrefix + "qualifier");
            versionBuildNumber = new VersionParser(p).parseInteger(versionPrefix + "buildNumber");

        } catch (IOException e) {
            // A read failure is only logged; fields not yet assigned keep their defaults, and os
            // is still filled in below.
            LOG.warn("Exception in parsing version", e);
        }

        // This gives, for example, "Windows 10 10.0,amd64": name and version separated by a space,
        // then a comma before the architecture.
        os = System.getProperty("os.name") + " " + System.getProperty("os.version") + ","
            + System.getProperty("os.arch");
    }

    private void setDefaultValues() {

        version = "";
        versionQualifier = "";
        os = "";

        // These distinct negatives mark a value that was never read at all, as opposed to the -1
        // that VersionParser returns for a missing or bad key.
        versionMajorVersion = -1;
        versionMinorVersion = -2;
        versionIncrementalVersion = -3;
        versionBuildNumber = -4;
        timestamp = -5;
        revisionNumber = -6;
    }

    private class VersionParser {
        Properties p = null;

        public VersionParser(Properties p) {
            this.p = p;
        }

        Integer parseInteger(final String propertyName) {
            // intValue keeps only the low 32 bits of the parsed long.
            return parseLong(propertyName).intValue();
        }

        Long parseLong(final String propertyName) {
            String propertyValue = p.getProperty(propertyName);
            try {
                return Long.parseLong(propertyValue);
            } catch (NumberFormatException e) {
                // A missing value, an empty value, or an unresolved placeholder such as
                // "${timestamp}" is not logged; any other unparseable text is warned about. Every
                // failure returns -1.
                String s = "${" + propertyName + "}";
                if (propertyValue != null && !propertyValue.isEmpty() && !s.equals(propertyValue)) {
                    LOG.warn(propertyName + " is not parseable. value = '" + propertyValue + "'");
                }
            }
            return -1L;
        }
    }

}
