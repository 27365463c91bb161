/*
 * Drives the object-group factory that the naming server hands out through the root's OBfactory.
 * It covers creating and finding round-robin and random groups; adding, getting and removing
 * members; picking members; destroying groups; resolving a name bound to a group with the -l
 * switch; and keeping groups across a restart. Members are references to a port nobody serves. key
 * maps a reference back to m0, m1 or m2 by its stringified IOR, so picks can be compared as
 * strings.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.client;
import static IE.Gallerel.OrbixWeb.CosNaming.NamingServer.name;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import IE.Gallerel.OrbixWeb.CosNaming.NamingServer;
import org.omg.CosNaming.NamingContext;

/** The object-group factory and its groups, used by a client of the running naming server. */
public class LoadBalancingTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static org.omg.CORBA.Object object(String key)
    {
        return client.string_to_object("corbaloc:iiop:1.2@localhost:1/" + key);
    }

    /**
     * Compares stringified IORs against the three member references; anything else is returned as
     * its IOR, so an unexpected pick shows up in the failing assertion.
     */
    static String key(org.omg.CORBA.Object obj)
    {
        String ior = client.object_to_string(obj);
        for (String key : new String[] { "m0", "m1", "m2" })
            if (ior.equals(client.object_to_string(object(key))))
                return key;
        return ior;
    }

    static ObjectGroupFactory factory(NamingContext root)
    {
        // The reference from OBfactory is narrowed to the factory interface before its operations
        // can be called.
        return ObjectGroupFactoryHelper.narrow(root.OBfactory());
    }

    static void addMembers(ObjectGroup group) throws Exception
    {
        // Each member pairs a reference with its key, the same key later given to getMember and
        // removeMember.
        for (String key : new String[] { "m0", "m1", "m2" })
            group.addMember(new member(object(key), key));
    }

    static String[] sorted(String[] values)
    {
        // Sorts a copy, so member lists are compared whatever order the group returns them in.
        String[] copy = values.clone();
        Arrays.sort(copy);
        return copy;
    }

    @Test
    public void factoryCreatesFindsAndListsGroups() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            ObjectGroupFactory factory = factory(server.root());
            RoundRobinObjectGroup rr = factory.createRoundRobin("web");
            RandomObjectGroup random = factory.createRandom("db");
            assertEquals("web", rr.id());
            assertEquals("db", random.id());
            assertEquals("web", factory.findGroup("web").id());
            assertEquals("db", factory.findGroup("db").id());
            // Each kind of group has its own list: web appears only among the round-robin groups
            // and db only among the random ones.
            assertArrayEquals(new String[] { "web" }, factory.rr_groups());
            assertArrayEquals(new String[] { "db" }, factory.random_groups());
            try
            {
                // db already exists, so a second group with that id must throw duplicate_group.
                factory.createRandom("db");
                fail("a group id was used twice");
            }
            catch (duplicate_group e)
            {
            }
            try
            {
                factory.findGroup("nowhere");
                fail("found a group that was never made");
            }
            catch (no_such_group e)
            {
            }
        }
    }

    @Test
    public void roundRobinGroupHandsOutItsMembersInTurn() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            ObjectGroupFactory factory = factory(server.root());
            RoundRobinObjectGroup group = factory.createRoundRobin("rr");
            addMembers(group);
            assertArrayEquals(new String[] { "m0", "m1", "m2" }, sorted(group.members()));
            assertEquals("m1", key(group.getMember("m1")));
            String first = key(group.pick());
            // Three picks from three members must all differ and the fourth must repeat the first,
            // so picks go round in a fixed cycle.
            Set<String> turn = new HashSet<String>(Arrays.asList(first, key(group.pick()), key(group.pick())));
            assertEquals(3, turn.size());
            assertEquals(first, key(group.pick()));

            try
            {
                group.addMember(new member(object("m0"), "m0"));
                fail("a member was added twice");
            }
            catch (duplicate_member e)
            {
            }
            // After removal, both getMember and a second removeMember report no_such_member.
            group.removeMember("m0");
            try
            {
                group.getMember("m0");
                fail("a removed member was still there");
            }
            catch (no_such_member e)
            {
            }
            try
            {
                group.removeMember("m0");
                fail("a removed member was removed again");
            }
            catch (no_such_member e)
            {
            }

            // Destroying the group takes it out of the factory's list and out of findGroup.
            group.destroy();
            assertEquals(0, factory.rr_groups().length);
            try
            {
                factory.findGroup("rr");
                fail("a destroyed group was found");
            }
            catch (no_such_group e)
            {
            }
        }
    }

    @Test
    public void randomGroupPicksOneOfItsMembers() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            RandomObjectGroup group = factory(server.root()).createRandom("random");
            addMembers(group);
            assertArrayEquals(new String[] { "m0", "m1", "m2" }, sorted(group.members()));
            Set<String> picked = new HashSet<String>();
            // Thirty picks must reach more than one member, and only the three added.
            for (int i = 0; i < 30; i++)
                picked.add(key(group.pick()));
            assertTrue(picked.toString(), picked.size() > 1);
            assertTrue(picked.toString(), Arrays.asList("m0", "m1", "m2").containsAll(picked));
        }
    }

    @Test
    public void resolveGoesThroughTheGroupWithLoadBalancingOn() throws Exception
    {
        // -l is passed at launch; the restart below passes no switches, so the server then runs
        // without it.
        try (NamingServer server = new NamingServer(folder.getRoot()).start("-l"))
        {
            NamingContext root = server.root();
            RoundRobinObjectGroup group = factory(root).createRoundRobin("lb");
            addMembers(group);
            root.bind(name("service"), group);
            Set<String> picked = new HashSet<String>();
            // With -l, each resolve of the name returns a member picked by the round-robin group,
            // so three resolves reach all three.
            for (int i = 0; i < 3; i++)
                picked.add(key(root.resolve(name("service"))));
            assertEquals(new HashSet<String>(Arrays.asList("m0", "m1", "m2")), picked);
            // resolve_object_group returns the group itself rather than a member.
            assertEquals("lb", ObjectGroupHelper.narrow(root.resolve_object_group(name("service"))).id());

            server.stop();
            server.start();
            // Without -l, the same name resolves to the group itself, whose id is lb.
            assertEquals("lb", ObjectGroupHelper.narrow(root.resolve(name("service"))).id());
        }
    }

    @Test
    public void groupsSurviveARestart() throws Exception
    {
        try (NamingServer server = new NamingServer(folder.getRoot()).start())
        {
            ObjectGroupFactory factory = factory(server.root());
            RoundRobinObjectGroup group = factory.createRoundRobin("kept");
            addMembers(group);
            factory.createRandom("also");

            server.stop();
            server.start();
            // The factory is fetched again after the restart, while group is the reference taken
            // before it and must still reach the kept group.
            factory = factory(server.root());
            assertEquals("kept", factory.findGroup("kept").id());
            assertEquals("also", factory.findGroup("also").id());
            assertArrayEquals(new String[] { "m0", "m1", "m2" }, sorted(group.members()));
            Set<String> picked = new HashSet<String>();
            for (int i = 0; i < 3; i++)
                picked.add(key(group.pick()));
            // Its three members survived, so three picks still reach three distinct ones.
            assertEquals(3, picked.size());
        }
    }
}
