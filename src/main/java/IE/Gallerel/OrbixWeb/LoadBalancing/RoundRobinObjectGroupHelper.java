/*
 * Static helper that lets RoundRobinObjectGroup references travel through Any values and CORBA
 * streams and converts generic references to this interface. insert and write send the reference
 * as it is, while extract and read both go through narrow, so what comes back is always null, the
 * given object, or a new stub. A single lazily built TypeCode, derived from the repository id, is
 * cached in a static field and shared with the Holder class. The four bind forms differ only in
 * whether they pass a host and an ORB to the marker/server lookup.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

//Helper class for : RoundRobinObjectGroup

public class RoundRobinObjectGroupHelper
{
    public static void insert(org.omg.CORBA.Any any, RoundRobinObjectGroup s)
    {
        any.insert_Object(s, type());
    }
    
    public static RoundRobinObjectGroup extract(org.omg.CORBA.Any any)
    {
        // The Any's TypeCode must equal this interface's TypeCode exactly, or BAD_TYPECODE is
        // thrown before any stream is read.
        if (! any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type;
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The TypeCode is created on first use through the singleton ORB and then kept for every
        // later call.
        if (_type == null)
		{
             org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		     _type = orb.create_interface_tc(id(), "RoundRobinObjectGroup");
        }
            
        return _type;
    }

    public static org.omg.CORBA.ORB _orb()

    {
      // The no-argument init returns the singleton ORB, the same one type() uses to build the
      // TypeCode.
      return org.omg.CORBA.ORB.init();

    }

    public static String id()
    {
        return "IDL:omg.org/LoadBalancing/RoundRobinObjectGroup:1.0";
    }

    public static RoundRobinObjectGroup read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object());
    }


    public static void write(org.omg.CORBA.portable.OutputStream ostream,RoundRobinObjectGroup s)
    {
        ostream.write_Object(s);
    }

    public final static RoundRobinObjectGroup bind(String name)
        {
            // With no host given, the lookup gets null for the host argument, and the result is
            // narrowed like every other bind result.
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RoundRobinObjectGroup", "LoadBalancing_RoundRobinObjectGroup", null), _RoundRobinObjectGroupStub._interfaces));
        
    }

    public final static RoundRobinObjectGroup bind(String name, org.omg.CORBA.ORB orb)
        {
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RoundRobinObjectGroup", "LoadBalancing_RoundRobinObjectGroup", null), _RoundRobinObjectGroupStub._interfaces, orb));
        
    }

    public final static RoundRobinObjectGroup bind(String name, String host)
        {
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RoundRobinObjectGroup", "LoadBalancing_RoundRobinObjectGroup", host), _RoundRobinObjectGroupStub._interfaces));
        
    }

    public final static RoundRobinObjectGroup bind(String name, String host, org.omg.CORBA.ORB orb)
        {
            // This is the fullest form: the given host goes to the lookup and the given ORB goes
            // to the bind step.
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RoundRobinObjectGroup", "LoadBalancing_RoundRobinObjectGroup", host), _RoundRobinObjectGroupStub._interfaces, orb));
        
    }

    public static RoundRobinObjectGroup narrow(org.omg.CORBA.Object obj)
        throws org.omg.CORBA.BAD_PARAM
        {
            // No remote call is made for null, for an existing stub or for a local implementation,
            // because these are returned directly.
            if (obj == null)
                return null;
            else if (obj instanceof _RoundRobinObjectGroupStub)
                return (RoundRobinObjectGroup) obj;
            else if (obj instanceof RoundRobinObjectGroup)
                return (RoundRobinObjectGroup) obj;

            // Only here is the remote object asked whether it supports this repository id, and a
            // negative answer raises BAD_PARAM.
            if (!obj._is_a(id()))
                throw new org.omg.CORBA.BAD_PARAM();

            _RoundRobinObjectGroupStub stub;

            // The fresh stub reuses the original reference's delegate, so it addresses the same
            // target.
            stub = new _RoundRobinObjectGroupStub();

            ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

            return (RoundRobinObjectGroup) stub;

        }



}
