/*
 * Marshals the no_such_group exception, which carries no data. Its TypeCode is an exception
 * TypeCode with zero members, so on the stream it is only its repository id: write emits id() and
 * read consumes one string and returns a fresh exception.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class no_such_groupHelper
{
    private static TypeCode _type;
    
    public static void insert(Any a, no_such_group that)
    {
        a.insert_Streamable(new no_such_groupHolder(that));
    }
    
    public static no_such_group extract(Any a)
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
            TypeCode t = ORB.init().create_exception_tc(id(), "no_such_group", fields);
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
        return "IDL:omg.org/LoadBalancing/no_such_group:1.0";
    }

    public static no_such_group read(InputStream _in)
    {
        // The string read is discarded and not compared with id(), so any string is accepted.
        _in.read_string();
        return new no_such_group();
    }

    public static void write(OutputStream _out, no_such_group _s)
    {
        // _s is unused; every instance marshals to the same bytes.
        _out.write_string(id());
    }

}
