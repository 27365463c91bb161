/*
 * Static marshalling and lookup support for RandomObjectGroup references. It puts them into Any
 * values and takes them out again, reads and writes them on CORBA streams, and converts plain
 * object references to the interface. Both extract and read go through narrow, so each reference
 * that comes off a stream is either checked or wrapped in a stub before it is returned. The
 * TypeCode is built lazily from the repository id and cached in a static field, which insert,
 * extract and the Holder class all share.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

//Helper class for : RandomObjectGroup

public class RandomObjectGroupHelper
{
    public static void insert(org.omg.CORBA.Any any, RandomObjectGroup s)
    {
        any.insert_Object(s, type());
    }
    
    public static RandomObjectGroup extract(org.omg.CORBA.Any any)
    {
        // Extraction is refused unless the Any carries exactly this interface TypeCode, so a
        // mismatch raises BAD_TYPECODE instead of returning a wrongly typed reference.
        if (! any.type().equal(type()))
            throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
        return read(any.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode _type;
    
    public static org.omg.CORBA.TypeCode type()
    {
        // The first call builds the TypeCode through the singleton ORB, and later calls return the
        // cached instance.
        if (_type == null)
		{
             org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
		     _type = orb.create_interface_tc(id(), "RandomObjectGroup");
        }
            
        return _type;
    }

    public static org.omg.CORBA.ORB _orb()

    {
      return org.omg.CORBA.ORB.init();

    }

    public static String id()
    {
        return "IDL:omg.org/LoadBalancing/RandomObjectGroup:1.0";
    }

    public static RandomObjectGroup read(org.omg.CORBA.portable.InputStream istream)
    {
        return narrow(istream.read_Object());
    }


    public static void write(org.omg.CORBA.portable.OutputStream ostream,RandomObjectGroup s)
    {
        ostream.write_Object(s);
    }

    public final static RandomObjectGroup bind(String name)
        {
            // This is the form with no host and no ORB: the lookup is given a null host, and the
            // resulting reference is bound against the stub's interface list and then narrowed.
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RandomObjectGroup", "LoadBalancing_RandomObjectGroup", null), _RandomObjectGroupStub._interfaces));
        
    }

    public final static RandomObjectGroup bind(String name, org.omg.CORBA.ORB orb)
        {
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RandomObjectGroup", "LoadBalancing_RandomObjectGroup", null), _RandomObjectGroupStub._interfaces, orb));
        
    }

    public final static RandomObjectGroup bind(String name, String host)
        {
            // This form matches the one-argument bind except that the given host is passed to the
            // lookup instead of null.
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RandomObjectGroup", "LoadBalancing_RandomObjectGroup", host), _RandomObjectGroupStub._interfaces));
        
    }

    public final static RandomObjectGroup bind(String name, String host, org.omg.CORBA.ORB orb)
        {
            return narrow(IE.Gallerel.OrbixWeb.CORBA.BaseObject.__bind(IE.Gallerel.OrbixWeb.CORBA.BaseObject.objref_from_markerserver(name, "LoadBalancing_RandomObjectGroup", "LoadBalancing_RandomObjectGroup", host), _RandomObjectGroupStub._interfaces, orb));
        
    }

    public static RandomObjectGroup narrow(org.omg.CORBA.Object obj)
        throws org.omg.CORBA.BAD_PARAM
        {
            // Null passes through as null, and a reference that is already a stub or a local
            // implementation is returned as is, with no remote call.
            if (obj == null)
                return null;
            else if (obj instanceof _RandomObjectGroupStub)
                return (RandomObjectGroup) obj;
            else if (obj instanceof RandomObjectGroup)
                return (RandomObjectGroup) obj;

            // Any other reference needs a remote _is_a query, and if the target does not report
            // this repository id the call fails with BAD_PARAM.
            if (!obj._is_a(id()))
                throw new org.omg.CORBA.BAD_PARAM();

            _RandomObjectGroupStub stub;

            // The new stub takes over the delegate of the given reference, so calls made on it
            // reach the same target object.
            stub = new _RandomObjectGroupStub();

            ((org.omg.CORBA.portable.ObjectImpl) stub)._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());

            return (RandomObjectGroup) stub;

        }



}
