/*
 * Finds the root naming context in one of two ways, chosen by flag. With flag 1 it calls
 * resolve_initial_references("NameService") and narrows the result; with any other value it binds
 * to "root:" plus the configured server name on Host. A non-null Host is written into two config
 * items before either lookup. Each failure prints a message and ends the process with status 1.
 * Also prints the version banners.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.Features.Config;
import IE.Gallerel.OrbixWeb._CORBA;

import org.omg.CORBA.ORBPackage.InvalidName;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

public class Configuration
{

    /**
     * Read again from the OrbixNames.IT_NAMES_SERVER config item on each bind_to_ns call.
     */
    public static String serverName = null;
    /**
     * Keeps the last reference resolved on the flag 1 path across calls.
     */
    public static org.omg.CORBA.Object obj = null;

    public static NamingContext bind_to_ns(String Host, int flag)
    {
        NamingContext ns;

        ns = null;
        serverName = Config.getConfigItem("OrbixNames.IT_NAMES_SERVER");

        /* Check the -h parameter of command line */  
        if(Host != null)
        {
            Config.setConfigItem("OrbixWeb.IT_NS_HOSTNAME", Host);
            Config.setConfigItem("OrbixNames.IT_NAMES_SERVER_HOST", Host);
        }

        /* Obtain reference to object */
        if(flag == 1)
        {	/* Locate Naming Service in the usual way which is to perform a resolve_initial_references(NameService) call */
            try
            {
                obj = _CORBA.Orbix.resolve_initial_references("NameService");
            }
            catch(InvalidName x)
            {
                System.out.println(": Error: failed to locate the name server, try using the '-h' switch");
                System.exit(1);
            }
            try
            {
                // If the resolved reference is null, ns stays null and null is returned.
                if(obj != null)
                {
                    ns = NamingContextHelper.narrow(obj);
                }
            }
            catch(Exception x)
            {
                System.out.println(": Error: failed to narrow object");
                System.exit(1);
            }
        }
        else
        {	/* Locate root NamingContext via standard Server location mechanisms */
            try
            {
                // For example, a server name of NS gives the bind name "root:NS"; Host may be null
                // here.
                ns = NamingContextHelper.bind("root" + ":" + serverName, Host);
            }
            catch(Exception x)
            {
                System.out.println(": Error: failed to bind to Naming Service: " + serverName + ", try using the -h switch");
                System.exit(1);
            }
        }	/* End else */

        return ns;
    }


    public static void printVersionInfo()
    {
        // These values are fixed in the code; printNamesVersionInfo repeats them and differs only
        // in its second line.
        String version = "3.3";
        String sp = "9";
        System.out.println();
        System.out.println("Orbix " + version);
        System.out.println("OrbixNames Java Utilities version " + version + " Service Pack " + sp);
        System.out.println("for JDK 1.4.2/1.5.x");
        System.out.println();
    }


    public static void printNamesVersionInfo()
    {
        String version = "3.3";
        String sp = "9";
        System.out.println();
        System.out.println("Orbix " + version);
        System.out.println("OrbixNames version " + version + " Service Pack " + sp);
        System.out.println("for JDK 1.4.2/1.5.x");
        System.out.println();
    }

}
