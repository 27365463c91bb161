/*
 * Reads OrbixNames settings from Config into public static fields that other naming-service
 * classes read, and copies some of them back into OrbixWeb settings. loadProperties works through
 * the items in a fixed order. Optional items keep their field defaults when a lookup or parse
 * throws. If the repository path lookup throws, or an SSL item fails while use_ssl is set, the
 * process ends. The SSL items are read only if use_ssl is already true when loadProperties runs,
 * so it has to be set before the call.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.Features.Config;

import org.omg.CORBA.SystemException;

public class NSProperties{
	/*
	 *  Class containing application code to initialise the values of
	 *  parameters that can be set by the user.
	 */
	public static int IT_NS_TIMEOUT = -1;
	/**
	 * Read as the thread pool size; it stays 10 when OrbixNames.IT_NAMES_THREAD_POOL_SIZE is
	 * missing or not an integer.
	 */
	public static int pool_size = 10;
	public static int max_evictor = 10; 
	public static String serverName = new String();
	/**
	 * Holds 1 or 0 rather than a boolean, set from OrbixNames.IT_ALLOW_LOADBALANCING.
	 */
	public static int use_LB = 0;

	// the number of elements that a new hash table starts with
	public static int IT_NS_HASH_TABLE_SIZE = 23;
	// The load factor for re-hashing
	public static float IT_NS_HASH_TABLE_LOAD_FACTOR = 0.50f;

	public static NamingContext_impl m_root = null;
	public static String repository = new String("");
	public static boolean debug = false;
	public static String CAcertFile = new String("CA/OrbixCA");
	public static String certFile = new String("Orbix");
	public static String privateKey = new String("privatekey");
	public static boolean authenticate_clients = false;
	public static String security_policy = new String("INSECURE");
	public static boolean use_ssl = false;
	public static String password = new String("");

	public static boolean loadProperties() {
		String logStr = null;
		String propertyOverRide = "false";

		try {
			// The diagnostics level is passed straight through to OrbixWeb.setDiagnostics; if the
			// lookup throws, the level is forced to "0" instead.
			logStr = Config.getConfigItem(
							"OrbixNames.IT_NAMES_DIAGNOSTICS");
			if(logStr!=null) {
				Config.setConfigItem(
					"OrbixWeb.setDiagnostics", logStr);
			}
		} catch (Exception ex) {
			Config.setConfigItem("OrbixWeb.setDiagnostics", "0");
		}

		try {
			// Only a thrown exception ends the process here with status 1; a null result is stored
			// as it is.
			repository = 
				Config.getConfigItem(
					"OrbixNames.IT_NAMES_REPOSITORY_PATH");
		} catch(Exception ex) {
			System.out.println(ex.toString());
			System.out.println("Please ensure that OrbixNames."+
							   "IT_NAMES_REPOSITORY_PATH is set in the "+
							   "OrbixNames configuration file");
			System.exit(1);
		}

		try {
			// Stays "false" if the lookup throws; null if it finds no item. It is applied after the
			// load-balancing check.
			propertyOverRide = 
				Config.getConfigItem("OrbixNames.IT_USE_HOSTNAME_IN_IOR");
		} catch (SystemException ex) {
			// ignore as this is not mandatory
		}
        
		try {
			// Float.valueOf throws NullPointerException when the item is missing and
			// NumberFormatException on bad text; both are caught, so 0.50f stays.
			NSProperties.IT_NS_HASH_TABLE_LOAD_FACTOR = 
				Float.valueOf(
					Config.getConfigItem(
                        "OrbixNames.IT_NS_HASH_TABLE_LOAD_FACTOR")
                    ).floatValue();
		}catch (Exception ex) {
			// ignore as this is not mandatory
		}
		
		try {
			// Integer.parseInt throws on null or non-decimal text, so the default of 23 stays; for
			// example "0x17" is rejected.
			NSProperties.IT_NS_HASH_TABLE_SIZE = 
				Integer.parseInt(
					Config.getConfigItem(
						"OrbixNames.IT_NS_HASH_TABLE_SIZE"));
		} catch (Exception ex) {
			// ignore as this is not mandatory
		}

		try {
			// ignore the exception because it is not mandatory
			NSProperties.IT_NS_TIMEOUT = Integer.parseInt(
              Config.getConfigItem("OrbixNames.IT_NAMES_TIMEOUT"));
		} catch (Exception ex) {
		}

		try {
			pool_size = Integer.parseInt(
				Config.getConfigItem("OrbixNames.IT_NAMES_THREAD_POOL_SIZE"));
		} catch (Exception ex) {
			// ignore as this is not mandatory
		}

		try {
			NSProperties.max_evictor = Integer.parseInt(
				Config.getConfigItem("OrbixNames.IT_NAMES_CACHE_SIZE"));
		} catch (Exception ex) {
			// ignore as this is not mandatory
		}

		// This lookup is outside any try block, so an exception, or a null result reaching
		// equalsIgnoreCase, leaves loadProperties without a return value.
		if (Config.getConfigItem("OrbixNames.IT_ALLOW_LOADBALANCING").equalsIgnoreCase("true")) {
			NSProperties.use_LB = 1;
		}
		else {
			NSProperties.use_LB = 0;
		}
		// Only "true" in any letter case turns the setting on; nothing here ever writes "false" to
		// OrbixWeb.IT_IORS_USE_DNS.
		if(propertyOverRide!=null && propertyOverRide.equalsIgnoreCase("true")) {
			Config.setConfigItem(
				"OrbixWeb.IT_IORS_USE_DNS", "true");
		}

		try {
			// May leave serverName null; the check before the return replaces null or empty with
			// "NS".
			NSProperties.serverName = Config.getConfigItem("OrbixNames.IT_NAMES_SERVER");
		} catch (SystemException ex) {
			// ignore as this is not mandatory
		}

		if (use_ssl) {

			try {
				NSProperties.security_policy = 
					Config.getConfigItem("OrbixNames.Server.IT_SECURITY_POLICY");   
				NSProperties.CAcertFile = 
					Config.getConfigItem("OrbixNames.Server.IT_CA_LIST_FILE");
				NSProperties.certFile = 
					Config.getConfigItem(
						"OrbixNames.Server.IT_CERTIFICATE_FILE");
				NSProperties.privateKey = 
					Config.getConfigItem("OrbixNames.Server.IT_PRIVATEKEY_FILE");
				// A missing item makes equalsIgnoreCase throw, which the catch below turns into an
				// exit; authenticate_clients is only ever raised to true here.
				if(Config.getConfigItem(
					   "OrbixNames.Server.IT_AUTHENTICATE_CLIENTS").equalsIgnoreCase(
						   "true")) {
					NSProperties.authenticate_clients=true;
				}

				// Any null among the four values stops the process.
				if (security_policy == null || CAcertFile == null || 
					certFile == null || privateKey == null) {
					System.out.println("Ensure that OrbixNames."+
									   "Server.IT_CA_LIST_FILE, "+
									   "OrbixNames.Server."+
									   "IT_CERTIFICATE_FILE "+
									   "and OrbixNames."+
									   "Server.IT_PRIVATEKEY_FILE are set in "+
									   "your configuration files.  "+
									   "OrbixNames can not be run securely "+
									   "without these values being set.");
					System.exit(1);
				}
				String port = Config.getConfigItem("OrbixNames.IT_SSL_IIOP_LISTEN_PORT");
				// The SSL port is forwarded to OrbixWeb only when it is configured.
				if(port!=null) {
					Config.setConfigItem(
						"OrbixWeb.IT_SSL_IIOP_LISTEN_PORT", port);
				}
			} catch (Exception ex) {
				System.out.println("Ensure that OrbixNames."+
								   "Server.IT_CA_LIST_FILE, "+
								   "OrbixNames.Server.IT_CERTIFICATE_FILE "+
								   "and OrbixNames."+
								   "Server.IT_PRIVATEKEY_FILE are set in "+
								   "your configuration files.  "+
								   "OrbixNames can not be run securely "+
								   "without these values being set.");
				System.exit(1);
			}
		}
		if(serverName==null || serverName.equals("")) {
			serverName = new String("NS");
		} 
		// Reaching this line always gives true; failures either exit or throw before it.
		return true;
	}
}
