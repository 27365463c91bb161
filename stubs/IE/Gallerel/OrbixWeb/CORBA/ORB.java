package IE.Gallerel.OrbixWeb.CORBA;

import IE.Gallerel.OrbixWeb._CORBA;
import IE.Gallerel.OrbixWeb.Features.Config;
import IE.Gallerel.OrbixWeb.Features.LoaderClass;
import IE.Gallerel.OrbixWeb.Features.ThreadFilter;

import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.Request;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

/**
 * Stand-in for the vendor runtime's ORB. It is a facade over a JacORB ORB, started on first use:
 * servants are connected under persistent object ids ("interface marker:marker") in a POA named
 * after the server, requests reach them through a servant locator (Dispatch), objects that are not
 * connected are rebuilt by the registered loaders, and references to this server's objects are
 * handed to the code as the servants themselves. Part of the runtime stand-in in stubs/ (see the
 * README).
 */
public class ORB
{
    /** The fixed implementation name, the first part of every persistent object key. */
    public static final String IMPL_NAME = "NamesRuntime";
    /** Activation mode of a server that was started by hand. */
    public static final int PERSISTENT_ACTIVATION = 2;
    public static final String PORT_ITEM = "OrbixWeb.IT_IIOP_LISTEN_PORT";
    public static final String HOST_ITEM = "OrbixNames.IT_NAMES_SERVER_HOST";

    private org.omg.CORBA.ORB orb;
    private POA poa;
    private String serverName = "NS";
    private final Map<String, ObjectImpl> servants = new ConcurrentHashMap<String, ObjectImpl>();
    private final List<LoaderClass> loaders = new CopyOnWriteArrayList<LoaderClass>();
    final List<ThreadFilter> filters = new CopyOnWriteArrayList<ThreadFilter>();
    private final Object loading = new Object();
    private long lastCall = System.currentTimeMillis();
    private int activeCalls = 0;

    /** The process has one ORB: every init hands out the same instance. */
    public static ORB init(String[] args, Properties props)
    {
        return _CORBA.Orbix;
    }

    /** The JacORB ORB, started on first use with the configured listen host and port. */
    public synchronized org.omg.CORBA.ORB orb()
    {
        if (orb == null)
        {
            Properties props = new Properties();
            props.setProperty("jacorb.implname", IMPL_NAME);
            props.setProperty("OAIAddr", Config.getConfigItem(HOST_ITEM, "localhost"));
            String port = Config.getConfigItem(PORT_ITEM, null);
            if (port != null)
                props.setProperty("OAPort", port);
            String sslPort = Config.getConfigItem("OrbixWeb.IT_SSL_IIOP_LISTEN_PORT", null);
            if (sslPort != null)
                props.setProperty("OASSLPort", sslPort);
            if (Config.getConfigItem("OrbixWeb.IT_IORS_USE_DNS", "false").equalsIgnoreCase("true"))
                props.setProperty("jacorb.dns.enable", "on");
            props.putAll(IE.Gallerel.OrbixWeb.SSL.IT_SSL.orbProperties());
            orb = org.omg.CORBA.ORB.init(new String[0], props);
        }
        return orb;
    }

    /** The POA of this server's objects, created and activated on first use. */
    synchronized POA poa()
    {
        if (poa == null)
        {
            try
            {
                POA root = POAHelper.narrow(orb().resolve_initial_references("RootPOA"));
                org.omg.CORBA.Policy[] policies = {
                    root.create_lifespan_policy(LifespanPolicyValue.PERSISTENT),
                    root.create_id_assignment_policy(IdAssignmentPolicyValue.USER_ID),
                    root.create_servant_retention_policy(ServantRetentionPolicyValue.NON_RETAIN),
                    root.create_request_processing_policy(RequestProcessingPolicyValue.USE_SERVANT_MANAGER) };
                poa = root.create_POA(serverName, root.the_POAManager(), policies);
                poa.set_servant_manager(new Dispatch(this));
                root.the_POAManager().activate();
            }
            catch (org.omg.CORBA.UserException e)
            {
                throw new org.omg.CORBA.INITIALIZE(e.toString());
            }
        }
        return poa;
    }

    public void setServerName(String name)
    {
        serverName = name;
    }

    public int myActivationMode()
    {
        return PERSISTENT_ACTIVATION;
    }

    /** There is no activator daemon. */
    public java.lang.Object activator()
    {
        return null;
    }

    public void setConfigItem(String key, String value)
    {
        Config.setConfigItem(key, value);
    }

    public void registerLoader(LoaderClass loader)
    {
        loaders.add(loader);
    }

    public void registerFilter(ThreadFilter filter)
    {
        filters.add(filter);
    }

    public void connect(org.omg.CORBA.Object obj)
    {
        connect(obj, null, null);
    }

    public void connect(org.omg.CORBA.Object obj, String marker)
    {
        connect(obj, marker, null);
    }

    public void connect(org.omg.CORBA.Object obj, LoaderClass loader)
    {
        connect(obj, null, loader);
    }

    /** Gives the servant a persistent reference and makes it answer calls to that object id. */
    public void connect(org.omg.CORBA.Object obj, String marker, LoaderClass loader)
    {
        ObjectImpl servant = (ObjectImpl) obj;
        String type = servant._ids()[0];
        String id = interfaceMarker(type) + ":" + (marker != null ? marker : UUID.randomUUID().toString());
        try
        {
            ObjectImpl ref = (ObjectImpl) poa().create_reference_with_id(id.getBytes(), type);
            servant._set_delegate(ref._get_delegate());
        }
        catch (org.omg.PortableServer.POAPackage.WrongPolicy e)
        {
            throw new org.omg.CORBA.INTERNAL(e.toString());
        }
        servants.put(id, servant);
    }

    /** Disconnects the servant; later calls to its id go to the loaders. */
    public void dispose(org.omg.CORBA.Object obj)
    {
        if (!servants.values().removeIf(servant -> servant == obj))
            throw new OBJECT_NOT_EXIST("The object is not connected");
    }

    /** IDL:omg.org/CosNaming/NamingContext:1.0 gives CosNaming_NamingContext. */
    public static String interfaceMarker(String repositoryId)
    {
        String name = repositoryId.substring(repositoryId.indexOf(':') + 1, repositoryId.lastIndexOf(':'));
        if (name.startsWith("omg.org/"))
            name = name.substring("omg.org/".length());
        return name.replace('/', '_');
    }

    /** The servant connected under this id, rebuilt by the loaders when it is not; null if none can. */
    ObjectImpl servant(String id)
    {
        ObjectImpl servant = servants.get(id);
        if (servant != null)
            return servant;
        synchronized (loading)
        {
            int colon = id.indexOf(':');
            for (LoaderClass loader : loaders)
            {
                servant = servants.get(id);
                if (servant != null)
                    return servant;
                org.omg.CORBA.Object loaded = loader.load(id.substring(0, colon), id.substring(colon + 1), true);
                if (loaded instanceof ObjectImpl)
                    return servants.getOrDefault(id, (ObjectImpl) loaded);
            }
        }
        return servants.get(id);
    }

    /** A reference to an object of this server becomes its servant; any other stays as it is. */
    org.omg.CORBA.Object local(org.omg.CORBA.Object ref)
    {
        POA adapter;
        synchronized (this)
        {
            adapter = poa;
        }
        if (ref == null || adapter == null || ref instanceof org.omg.CORBA.DynamicImplementation)
            return ref;
        try
        {
            ObjectImpl servant = servant(new String(adapter.reference_to_id(ref)));
            return servant != null ? servant : ref;
        }
        catch (org.omg.PortableServer.POAPackage.WrongAdapter e)
        {
            return ref;
        }
        catch (org.omg.PortableServer.POAPackage.WrongPolicy e)
        {
            return ref;
        }
    }

    public String object_to_string(org.omg.CORBA.Object obj)
    {
        return orb().object_to_string(obj);
    }

    public org.omg.CORBA.Object string_to_object(String ior)
    {
        return local(orb().string_to_object(ior));
    }

    /** NameService is the root context of the configured naming server; other names go to JacORB. */
    public org.omg.CORBA.Object resolve_initial_references(String name) throws org.omg.CORBA.ORBPackage.InvalidName
    {
        if (!name.equals("NameService"))
            return orb().resolve_initial_references(name);
        String host = Config.getConfigItem("OrbixWeb.IT_NS_HOSTNAME", Config.getConfigItem(HOST_ITEM, null));
        return BaseObject.objref_from_markerserver("root:" + Config.getConfigItem("OrbixNames.IT_NAMES_SERVER", "NS"),
                                                   "CosNaming_NamingContext", "CosNaming_NamingContext", host);
    }

    /** Runs a call that a thread filter took over, on the caller's thread. */
    public void continueThreadDispatch(Request request)
    {
        ((Dispatch.Call) request).run();
    }

    public void impl_is_ready(String name, int timeout)
    {
        processEvents(timeout);
    }

    /** Serves calls until none has come for timeout ms; a negative timeout never returns. */
    public void processEvents(int timeout)
    {
        poa();
        long start = System.currentTimeMillis();
        while (true)
        {
            long wait;
            synchronized (this)
            {
                wait = timeout - (System.currentTimeMillis() - Math.max(start, lastCall));
                if (timeout >= 0 && wait <= 0 && activeCalls == 0)
                    return;
            }
            try
            {
                Thread.sleep(timeout < 0 || wait <= 0 ? 1000 : Math.min(wait, 1000));
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    synchronized void callStarted()
    {
        activeCalls++;
        lastCall = System.currentTimeMillis();
    }

    synchronized void callEnded()
    {
        activeCalls--;
        lastCall = System.currentTimeMillis();
    }
}
