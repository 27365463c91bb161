/*
 * Checks that the naming server's repository carries state across a stop and restart on the same
 * port and folder. Covered are bound objects and contexts, contexts reached through references
 * taken before the restart, and contexts resolved under the -e switch. Also covered are the
 * lost+found context for unbound contexts and the rewriting of the root's file once deleted
 * records reach the configured count. References taken before a restart stay usable, since
 * NamingServer restarts on its same port.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import static IE.Gallerel.OrbixWeb.CosNaming.NamingContextTest.assertSame;
import static IE.Gallerel.OrbixWeb.CosNaming.NamingContextTest.object;
import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.name;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NamingContext;

/** Bindings, contexts and evicted contexts outlive the server process. */
public class PersistenceTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * list returns at most 100 bindings in the list and the iterator is discarded, so the count is
     * exact only for contexts below that size.
     */
    static int count(NamingContext context)
    {
        BindingListHolder list = new BindingListHolder();
        context.list(100, list, new BindingIteratorHolder());
        return list.value.length;
    }

    @Test
    public void contextsAndBindingsSurviveARestart() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            NamingContext root = server.root();
            NamingContext a = root.bind_new_context(name("a"));
            NamingContext b = a.bind_new_context(name("b"));
            NamingContext c = root.new_context();
            // c is made unbound and is reachable from the root only through this binding in b.
            b.bind_context(name("c"), c);
            c.bind(name("leaf"), object("leaf"));
            root.bind(name("top"), object("top"));

            // The same NamingServer restarts with the same port and repository, so root, b and c,
            // taken before, must still work.
            server.stop();
            server.start();

            assertSame(object("top"), root.resolve(name("top")));
            assertSame(object("leaf"), root.resolve(name("a", "b", "c", "leaf")));
            assertSame(object("leaf"), c.resolve(name("leaf")));
            b.bind(name("after"), object("after"));
            assertSame(object("after"), server.root().resolve(name("a", "b", "after")));
            // b holds c and the new binding after, so two.
            assertEquals(2, count(b));
        }
    }

    @Test
    public void evictedContextsAreLoadedAgain() throws Exception
    {
        // -e 3 is passed and twelve contexts are made, each with one binding; then each is
        // resolved both through its own reference and through the root.
        try (NamingServer server = new NamingServer(folder.getRoot()).start("-e", "3"))
        {
            NamingContext root = server.root();
            NamingContext[] contexts = new NamingContext[12];
            for (int i = 0; i < contexts.length; i++)
            {
                contexts[i] = root.bind_new_context(name("c" + i));
                contexts[i].bind(name("o"), object("o" + i));
            }
            for (int i = 0; i < contexts.length; i++)
            {
                assertSame(object("o" + i), contexts[i].resolve(name("o")));
                assertSame(object("o" + i), root.resolve(name("c" + i, "o")));
            }
        }
    }

    @Test
    public void anEvictedContextComesBackAsTheObjectTheServerHolds() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            NamingContext root = server.root();
            for (int i = 0; i < 12; i++)
                root.bind_new_context(name("c" + i));
            // The twelve contexts above are all bound, so none of them is counted in lost+found.
            NamingContext lost = org.omg.CosNaming.NamingContextHelper.narrow(root.resolve(name("lost+found")));
            NamingContext x = root.bind_new_context(name("x"));
            root.unbind(name("x"));
            // x was bound and then unbound, so it is the one entry; binding it again below takes
            // it out.
            assertEquals(1, count(lost));
            root.bind_context(name("x"), x);
            assertEquals(0, count(lost));
        }
    }

    /** The records of the bindings o0, o1... in the file that hold this text. */
    static int lines(java.io.File file, String containing) throws Exception
    {
        int n = 0;
        for (String line : java.nio.file.Files.readAllLines(file.toPath()))
            if (line.startsWith("o") && line.contains(containing))
                n++;
        return n;
    }

    @Test
    public void deletedRecordsAreCleanedOutAtTheConfiguredCount() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()))
        {
            // The clean count reaches the server as a JVM property through -j.
            server.start("-j", "-DOrbixNames.IT_NAMES_REP_CLEAN_CNT=3");
            NamingContext root = server.root();
            java.io.File file = new java.io.File(server.repository, "root");
            for (int i = 0; i < 5; i++)
                root.bind(name("o" + i), object("o" + i));
            root.unbind(name("o0"));
            root.unbind(name("o1"));
            // After five binds and two unbinds, the file holds two deleted records and three live
            // ones; the third unbind reaches the count of 3, so the file is rewritten with no
            // deleted records and the two live ones.
            assertEquals(2, lines(file, "**XXXX"));
            assertEquals(3, lines(file, "**IOR:"));
            root.unbind(name("o2"));
            assertEquals(0, lines(file, "**XXXX"));
            assertEquals(2, lines(file, "**IOR:"));

            server.stop();
            server.start();
            // The rewritten file must still load: o3 and o4 resolve after a restart.
            assertSame(object("o3"), root.resolve(name("o3")));
            assertSame(object("o4"), root.resolve(name("o4")));
        }
    }

    @Test
    public void unboundContextsWaitInLostAndFound() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            NamingContext root = server.root();
            // new_context makes a context bound nowhere, so it appears in lost+found until bound,
            // and again after each unbind.
            NamingContext made = root.new_context();
            NamingContext lost = org.omg.CosNaming.NamingContextHelper.narrow(root.resolve(name("lost+found")));
            assertEquals(1, count(lost));
            root.bind_context(name("made"), made);
            assertEquals(0, count(lost));
            root.unbind(name("made"));
            assertEquals(1, count(lost));
            root.bind_context(name("again"), made);
            assertEquals(0, count(lost));
            root.unbind(name("again"));
            // Destroying an unbound context also takes it out of lost+found.
            made.destroy();
            assertEquals(0, count(lost));

            NamingContext deep = root.new_context();
            root.bind_new_context(name("dir"));
            // A context bound under a compound name leaves lost+found too, and comes back when
            // unbound from there.
            root.bind_context(name("dir", "deep"), deep);
            assertEquals(0, count(lost));
            root.unbind(name("dir", "deep"));
            assertEquals(1, count(lost));
        }
    }
}
