/*
 * Runs BindToNsClient as a separate JVM against a naming server started by NamingServer. It then
 * checks the client's exit status, its printed group id and the binding it left in the server's
 * root. The client gets the server's port as a system property, and its output goes to a file in
 * the server's folder, read once the process has exited.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Configuration.bind_to_ns finds the running server from a client process of its own. */
public class BindToNsTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs BindToNsClient against the server's port; its exit status, then its output. */
    static Object[] client(NamingServer server, String flag) throws Exception
    {
        // Paths are joined with ':', so the classpath has the Unix form; the dependency part is
        // read from target/classpath.txt and trimmed of its trailing newline.
        String classpath = "target/test-classes:target/classes:"
            + new String(Files.readAllBytes(new File("target/classpath.txt").toPath())).trim();
        File output = new File(server.dir, "client.out");
        Process client = new ProcessBuilder("java", "-cp", classpath, "-Dns.config=ns.cfg",
            "-DOrbixWeb.IT_IIOP_LISTEN_PORT=" + server.port, BindToNsClient.class.getName(), "localhost", flag)
            .redirectErrorStream(true).redirectOutput(output).start();
        // The assertion fails if the client hasn't exited within 60 seconds, so exitValue below is
        // only reached for an ended process.
        assertTrue(client.waitFor(60, TimeUnit.SECONDS));
        return new Object[] { client.exitValue(), new String(Files.readAllBytes(output.toPath())) };
    }

    /** The client finds the running server with this flag, binds in its root and makes a group. */
    void clientFindsTheServer(String flag) throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            Object[] run = client(server, flag);
            assertEquals(run[1].toString(), 0, run[0]);
            assertTrue(run[1].toString().contains("found by-" + flag));
            // Throws NotFound, failing the test, unless the client's bind reached this very
            // server.
            server.root().resolve(name("found-" + flag));
        }
    }

    @Test
    public void findsTheServerThroughTheNameServiceReference() throws Exception
    {
        clientFindsTheServer("1");
    }

    @Test
    public void findsTheServerByItsName() throws Exception
    {
        clientFindsTheServer("0");
    }

    @Test
    public void noServerRunningEndsTheClient() throws Exception
    {
        // The server is constructed but never started, so nothing listens on its port, and the
        // client must exit with status 1 and the bind error.
        Object[] run = client(new NamingServer(folder.getRoot()), "0");
        assertEquals(1, run[0]);
        assertTrue(run[1].toString().contains(": Error: failed to bind to Naming Service: NS"));
    }
}
