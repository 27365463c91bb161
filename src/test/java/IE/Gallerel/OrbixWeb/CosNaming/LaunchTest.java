/*
 * Starts the naming server through the ns launcher with various switches. It checks the banner,
 * the root IOR file, the repository folder, the host name in references, the timeout, the version
 * and trace output, and the usage message for bad switches. Serving processes come from
 * NamingServer.start and are closed by try-with-resources; one-shot runs use NamingServer.run,
 * which waits up to 60 seconds for the process to end.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The launcher and the server's switches. */
public class LaunchTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void servesAndWritesTheRootIor() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start("-p", "2"))
        {
            assertTrue(server.output().contains("OrbixNames Java Utilities version 3.3"));
            assertTrue(server.ior.length() > 0);
            server.root().bind_new_context(NamingServer.name("up"));
            assertTrue(server.repository.isDirectory());
        }
    }

    @Test
    public void referencesCarryTheHostNameWhenAsked() throws Exception
    {
        // A stringified IOR carries its data as hex digits, so a host name inside it appears as
        // the uppercase hex of its bytes; BigInteger with signum 1 keeps the value positive, and
        // the first byte is nonzero, so no leading digit is lost.
        String localhost = String.format("%x", new java.math.BigInteger(1, "localhost".getBytes())).toUpperCase();
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            assertTrue(!new String(java.nio.file.Files.readAllBytes(server.ior.toPath())).contains(localhost));
            server.stop();
            // start deletes the old IOR file before launching, so the read below sees the file
            // written by the restarted server.
            server.start("-j", "-DOrbixNames.IT_USE_HOSTNAME_IN_IOR=true");
            assertTrue(new String(java.nio.file.Files.readAllBytes(server.ior.toPath())).contains(localhost));
        }
    }

    @Test
    public void timeoutEndsTheServerAfterQuietSeconds() throws Exception
    {
        NamingServer server = new NamingServer(folder.getRoot());
        long start = System.currentTimeMillis();
        Object[] run = server.run("-t", "2");
        long took = System.currentTimeMillis() - start;
        assertEquals(0, run[0]);
        // -t 2 must end the process by itself, no sooner than two seconds after launch; the upper
        // bound leaves room for JVM startup.
        assertTrue("took " + took, took >= 2000 && took < 15000);
    }

    @Test
    public void versionAndTrace() throws Exception
    {
        NamingServer server = new NamingServer(folder.getRoot());
        Object[] run = server.run("-v");
        assertEquals(0, run[0]);
        assertTrue(run[1].toString().contains("OrbixNames version 3.3 Service Pack 9"));

        run = server.run("-V", "-t", "0");
        assertEquals(0, run[0]);
        assertTrue(run[1].toString().contains("OrbixNames Debug - "));
    }

    @Test
    public void switchValuesAreNotReadAsSwitches() throws Exception
    {
        java.io.File store = folder.newFolder("c-store");
        Object[] run = new NamingServer(folder.getRoot()).run("-r", store.getPath(), "-t", "0");
        assertEquals(run[1].toString(), 0, run[0]);
        assertTrue(new java.io.File(store, "root").exists());
    }

    @Test
    public void badSwitchesPrintTheUsage() throws Exception
    {
        NamingServer server = new NamingServer(folder.getRoot());
        // Each row must fail: unknown switches, switches missing their value, non-numeric values
        // and switches with extra letters. Every run rewrites the same output file, so each check
        // sees only its own output.
        String[][] wrong = { { "-?" }, { "-x" }, { "-e" }, { "-p" }, { "-h" }, { "-r" }, { "-t" }, { "-I" },
                             { "-e", "many" }, { "-t", "later" }, { "-lx" }, { "-sx" } };
        for (String[] switches : wrong)
        {
            Object[] run = server.run(switches);
            assertEquals(String.join(" ", switches), 1, run[0]);
            assertTrue(String.join(" ", switches), run[1].toString().startsWith("usage: ns"));
        }
    }
}
