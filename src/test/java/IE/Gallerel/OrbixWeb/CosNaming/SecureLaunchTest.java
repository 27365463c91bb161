/*
 * Starts the naming server in -secure and -semisecure modes with the PEM files under
 * src/test/resources/ssl and the key password typed at the server's console. It reaches the server
 * through a JacORB client ORB that trusts the test's CA. A secure server must refuse
 * NamingServer's plain client ORB and a semisecure one must serve both. A wrong password or a
 * missing key file must end the server with status 1.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Properties;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextHelper;

/** -secure and -semisecure with the password typed at the console, and the test's certificates. */
public class SecureLaunchTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * A path relative to the working directory, used both by the test and in the switches the
     * server reads.
     */
    static final String SSL = "src/test/resources/ssl/";

    /** A secure server's switches: the test's PEM files and a free TLS port. */
    static String[] secure(String mode, String key) throws Exception
    {
        // A free port is found by binding port 0 and closing the socket, so the server can bind it
        // for TLS.
        int port;
        try (ServerSocket socket = new ServerSocket(0))
        {
            port = socket.getLocalPort();
        }
        return new String[] { mode, "-c",
            "-j", "-DOrbixNames.Server.IT_CA_LIST_FILE=" + SSL + "ca.pem",
            "-j", "-DOrbixNames.Server.IT_CERTIFICATE_FILE=" + SSL + "server.pem",
            "-j", "-DOrbixNames.Server.IT_PRIVATEKEY_FILE=" + SSL + key,
            "-j", "-DOrbixNames.IT_SSL_IIOP_LISTEN_PORT=" + port };
    }

    /** A client ORB that speaks TLS and trusts the test's CA. */
    ORB tlsClient() throws Exception
    {
        KeyStore trust = KeyStore.getInstance("PKCS12");
        // load with null makes an empty store, which then holds only the CA certificate added
        // below.
        trust.load(null, null);
        try (FileInputStream in = new FileInputStream(SSL + "ca.pem"))
        {
            trust.setCertificateEntry("ca", CertificateFactory.getInstance("X.509").generateCertificate(in));
        }
        // JacORB takes the keystore as a file path and password, so the store is written into the
        // test's folder.
        File file = folder.newFile("trust.p12");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            trust.store(out, "trust".toCharArray());
        }
        Properties props = new Properties();
        props.setProperty("jacorb.security.support_ssl", "on");
        props.setProperty("jacorb.ssl.socket_factory", "org.jacorb.security.ssl.sun_jsse.SSLSocketFactory");
        props.setProperty("jacorb.ssl.server_socket_factory", "org.jacorb.security.ssl.sun_jsse.SSLServerSocketFactory");
        props.setProperty("jacorb.security.ssl.client.supported_options", "26");
        props.setProperty("jacorb.security.ssl.client.required_options", "26");
        props.setProperty("jacorb.security.keystore", file.getPath());
        props.setProperty("jacorb.security.keystore_password", "trust");
        props.setProperty("jacorb.security.jsse.trustees_from_ks", "on");
        // A new ORB on each call, built with these properties, alongside NamingServer's plain
        // client ORB.
        return ORB.init(new String[0], props);
    }

    static NamingContext root(ORB orb, NamingServer server) throws Exception
    {
        return NamingContextHelper.narrow(orb.string_to_object(new String(Files.readAllBytes(server.ior.toPath()))));
    }

    @Test
    public void secureServerServesTlsClientsOnly() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()))
        {
            // Set before start, since launch writes it to the process's input and closes that
            // input right after starting.
            server.input = "test-password\n";
            server.start(secure("-secure", "server-key.pem"));
            assertTrue(server.output().contains("Please enter the SSL password for the NS :"));
            NamingContext root = root(tlsClient(), server);
            root.bind_new_context(name("safe"));
            assertNotNull(root.resolve(name("safe")));
            try
            {
                // server.root() goes through NamingServer's plain client ORB; the secure server
                // must make this call fail with a system exception.
                server.root()._non_existent();
                fail("a plain IIOP client was served");
            }
            catch (org.omg.CORBA.SystemException e)
            {
            }
        }
    }

    @Test
    public void semiSecureServerServesBoth() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()))
        {
            server.input = "test-password\n";
            server.start(secure("-semisecure", "server-key.pem"));
            root(tlsClient(), server).bind_new_context(name("both"));
            // The context bound over TLS must be visible to the plain client too.
            assertNotNull(server.root().resolve(name("both")));
        }
    }

    @Test
    public void aWrongPasswordOrAMissingFileEndsTheServer() throws Exception
    {
        NamingServer server = new NamingServer(folder.getRoot());
        server.input = "wrong\n";
        // The wrong password must end the server with status 1 and a decrypt error; the right
        // password with a missing key file must end it with the file error.
        Object[] run = server.run(secure("-secure", "server-key.pem"));
        assertEquals(1, run[0]);
        assertTrue(run[1].toString().contains("Cannot decrypt the private key"));

        server.input = "test-password\n";
        run = server.run(secure("-secure", "missing-key.pem"));
        assertEquals(1, run[0]);
        assertTrue(run[1].toString().contains("missing-key.pem (No such file or directory)"));
    }
}
