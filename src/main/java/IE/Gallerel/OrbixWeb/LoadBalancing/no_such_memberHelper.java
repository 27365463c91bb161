/*
 * Marshals the no_such_member exception, which has no fields. type() builds an exception TypeCode
 * with an empty member list, so the wire form is just the repository id: write sends id() and read
 * consumes a single string before returning a new exception.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class no_such_memberHelper
{
    private static TypeCode _type;
    
    public static void insert(Any a, no_such_member that)
    {
        a.insert_Streamable(new no_such_memberHolder(that));
    }
    
    public static no_such_member extract(Any a)
    {
        if (!a.type().equal(type())) {
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null) {
            StructMember fields[] = new StructMember[0];
            TypeCode t = ORB.init().create_exception_tc(id(), "no_such_member", fields);
            _type = t;
        }
        return _type;
    }

    public static ORB _orb()
    {
        return ORB.init();
    }

    public static String id()
    {
        return "IDL:omg.org/LoadBalancing/no_such_member:1.0";
    }

    public static no_such_member read(InputStream _in)
    {
        // The id string is dropped without checking it against id().
        _in.read_string();
        return new no_such_member();
    }

    public static void write(OutputStream _out, no_such_member _s)
    {
        // Ignores _s, so all instances marshal identically.
        _out.write_string(id());
    }

}
