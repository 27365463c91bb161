package IE.Gallerel.OrbixWeb.Features;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

import org.omg.CORBA.INITIALIZE;

/**
 * Stand-in for the vendor runtime's configuration. Items are key=value lines of the file that the
 * system property ns.config names; a system property of the same key overrides a file item, and
 * setConfigItem changes the running value. A missing item raises INITIALIZE. Part of the runtime
 * stand-in in stubs/ (see the README).
 */
public class Config
{
    private static final Properties file = new Properties();
    private static final Properties running = new Properties();

    static
    {
        String name = System.getProperty("ns.config");
        if (name != null)
        {
            try (FileInputStream in = new FileInputStream(name))
            {
                file.load(in);
            }
            catch (IOException e)
            {
                System.err.println("Cannot read the configuration file " + name + ": " + e);
            }
        }
    }

    public static String getConfigItem(String key)
    {
        String value = running.getProperty(key, System.getProperty(key, file.getProperty(key)));
        if (value == null)
            throw new INITIALIZE("No configuration item " + key);
        return value.trim();
    }

    public static void setConfigItem(String key, String value)
    {
        running.setProperty(key, value);
    }

    /** The item, or the default when it is not set. */
    public static String getConfigItem(String key, String defaultValue)
    {
        try
        {
            return getConfigItem(key);
        }
        catch (INITIALIZE e)
        {
            return defaultValue;
        }
    }
}
