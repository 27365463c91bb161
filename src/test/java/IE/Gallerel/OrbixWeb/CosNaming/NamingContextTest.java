/*
 * Exercises the CosNaming operations of one naming server shared by every test in the class:
 * binding, resolving, rebinding and unbinding objects; making, binding and destroying contexts;
 * listing through an iterator; and the exceptions a client gets. The bound objects are references
 * to a port nobody serves; the server only stores them, and results are compared as stringified
 * IORs. Because the server and root live for the whole class, each test uses names of its own.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.client;
import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.name;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundReason;

/** A client of the running naming server, through the project's own stubs. */
public class NamingContextTest
{
    /**
     * A class rule, so the folder outlives every test and is removed only after the server has
     * been closed in stop.
     */
    @ClassRule
    public static TemporaryFolder folder = new TemporaryFolder();
    static NamingServer server;
    static NamingContext root;

    @BeforeClass
    public static void start() throws Exception
    {
        server = new NamingServer(folder.getRoot()).start();
        root = server.root();
    }

    @AfterClass
    public static void stop() throws Exception
    {
        server.close();
    }

    /** A reference to an object of some other server. */
    static org.omg.CORBA.Object object(String key)
    {
        // Nothing listens on port 1; the reference is only stored by the server and handed back,
        // never invoked.
        return client.string_to_object("corbaloc:iiop:1.2@localhost:1/" + key);
    }

    static void assertSame(org.omg.CORBA.Object expected, org.omg.CORBA.Object actual)
    {
        // References are compared by value, through their stringified IORs, rather than as Java
        // objects.
        assertEquals(client.object_to_string(expected), client.object_to_string(actual));
    }

    @Test
    public void bindResolveRebindAndUnbind() throws Exception
    {
        root.bind(name("printer"), object("printer"));
        assertSame(object("printer"), root.resolve(name("printer")));

        NamingContext dir = root.bind_new_context(name("dept"));
        root.bind(name("dept", "fax"), object("fax"));
        assertSame(object("fax"), root.resolve(name("dept", "fax")));
        assertSame(object("fax"), dir.resolve(name("fax")));

        root.rebind(name("printer"), object("plotter"));
        assertSame(object("plotter"), root.resolve(name("printer")));
        // Unbinding through the root's compound name removes the binding that dir holds, so dir's
        // own lookup then reports not_object.
        root.unbind(name("dept", "fax"));
        try
        {
            dir.resolve(name("fax"));
            fail("fax is still bound");
        }
        catch (NotFound e)
        {
            assertEquals(NotFoundReason.not_object.value(), e.why.value());
        }
    }

    @Test
    public void contextsAreMadeBoundAndDestroyed() throws Exception
    {
        NamingContext made = root.new_context();
        root.bind_context(name("made"), made);
        made.bind(name("x"), object("x"));
        assertSame(object("x"), root.resolve(name("made", "x")));

        NamingContext other = root.bind_new_context(name("other"));
        // After the rebind, made in the root names other, so made/y below reaches the binding in
        // other; the first context is left unbound.
        root.rebind_context(name("made"), other);
        other.bind(name("y"), object("y"));
        assertSame(object("y"), root.resolve(name("made", "y")));

        try
        {
            // other still holds y, so destroy must throw NotEmpty.
            other.destroy();
            fail("a context with bindings was destroyed");
        }
        catch (NotEmpty e)
        {
        }
        // The first context still holds x and must be emptied before destroy succeeds.
        made.unbind(name("x"));
        made.destroy();
    }

    @Test
    public void listHandsTheRestToTheIterator() throws Exception
    {
        NamingContext dir = root.bind_new_context(name("many"));
        for (int i = 0; i < 5; i++)
            dir.bind(name("o" + i), object("o" + i));

        BindingListHolder list = new BindingListHolder();
        BindingIteratorHolder iterator = new BindingIteratorHolder();
        // With five bindings and a limit of 2, two come back in the list and the other three stay
        // behind the iterator.
        dir.list(2, list, iterator);
        assertEquals(2, list.value.length);
        assertEquals(BindingType._nobject, list.value[0].binding_type.value());

        BindingHolder one = new BindingHolder();
        assertTrue(iterator.value.next_one(one));
        assertTrue(one.value.binding_name[0].id.startsWith("o"));
        // After next_one has taken one of the three, next_n(10) returns the last two and true,
        // leaving nothing for the next call.
        assertTrue(iterator.value.next_n(10, list));
        assertEquals(2, list.value.length);
        assertFalse(iterator.value.next_one(one));
        iterator.value.destroy();
    }

    @Test
    public void namingErrorsReachTheClient() throws Exception
    {
        try
        {
            // The first component is missing, so the reason is not_context rather than not_object.
            root.resolve(name("nowhere", "thing"));
            fail("resolved a name under a missing context");
        }
        catch (NotFound e)
        {
            assertEquals(NotFoundReason.not_context.value(), e.why.value());
        }
        root.bind(name("taken"), object("taken"));
        try
        {
            root.bind(name("taken"), object("again"));
            fail("bound a name twice");
        }
        catch (AlreadyBound e)
        {
        }
        try
        {
            // name() with no ids makes an empty array, which must be rejected as InvalidName.
            root.bind(name(), object("nameless"));
            fail("bound an empty name");
        }
        catch (InvalidName e)
        {
        }
    }

    @Test
    public void theRepositoryHoldsAFilePerContext() throws Exception
    {
        // Counts the repository entries first, so only the new context's file is measured,
        // whatever the other tests have added.
        int before = server.repository.list().length;
        root.bind_new_context(name("filed"));
        assertTrue(new File(server.repository, "root").exists());
        assertEquals(before + 1, server.repository.list().length);
    }
}
