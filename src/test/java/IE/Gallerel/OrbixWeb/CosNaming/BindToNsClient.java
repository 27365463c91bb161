/*
 * Connects to the naming server through Configuration.bind_to_ns with a host and an integer flag
 * from the command line. It then binds a name in the root, makes a random object group and prints
 * the group's id, which BindToNsTest reads from the output.
 */
package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupFactory;
import IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupFactoryHelper;

import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;

/** A client that finds the naming server through Configuration.bind_to_ns(host, flag). */
public class BindToNsClient
{
    public static void main(String[] args) throws Exception
    {
        NamingContext root = Configuration.bind_to_ns(args[0], Integer.parseInt(args[1]));
        NameComponent[] name = { new NameComponent("found-" + args[1], "") };
        // resolve runs before bind, so if nothing is bound at ObjectGroups, its NotFound ends main
        // with an exception and nothing is bound.
        root.bind(name, root.resolve(new NameComponent[] { new NameComponent("ObjectGroups", "") }));
        ObjectGroupFactory factory = ObjectGroupFactoryHelper.narrow(root.OBfactory());
        factory.createRandom("by-" + args[1]);
        System.out.println("found " + factory.findGroup("by-" + args[1]).id());
    }
}
