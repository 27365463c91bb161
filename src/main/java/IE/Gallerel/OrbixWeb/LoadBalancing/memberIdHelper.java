/*
 * Marshals the memberId alias, a plain CORBA string, using the string stream and Any operations
 * directly; its TypeCode is the primitive string TypeCode, so it compares equal to the one
 * groupIdHelper returns.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class memberIdHelper
{
    private static TypeCode _type;
    
    public static void insert(Any a, String that)
    {
        a.insert_string(that);
    }
    
    public static String extract(Any a)
    {
        // An Any whose TypeCode is not the string one is rejected with BAD_TYPECODE before
        // reading.
        if (!a.type().equal(type())) {
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        // Created once on first use and reused afterwards.
        if (_type == null) {
            org.omg.CORBA.TypeCode t = org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_string);
            _type = t;
        }
        return _type;
    }

    public static org.omg.CORBA.ORB _orb()
    {
        return org.omg.CORBA.ORB.init();
    }

    public static String id()
    {
        return "IDL:omg.org/LoadBalancing/memberId:1.0";
    }

    public static String read(InputStream _in)
    {
        String _result;
        
        _result = _in.read_string();
        
        return _result;
    }

    public static void write(OutputStream _out, String _s)
    {
        _out.write_string(_s);
    }

}
