/*
 * Marshals groupList, an unbounded sequence of strings held as String[]. write emits an array
 * header with the length, then each string; read takes the length from the header, allocates that
 * many slots and fills them in order. insert wraps the array in a groupListHolder so the Any
 * marshals through these same methods.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import IE.Gallerel.OrbixWeb._OrbixWeb;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class groupListHelper
{
    private static TypeCode _type;
    
    public static void insert(Any a, String that[])
    {
        a.insert_Streamable(new groupListHolder(that));
    }
    
    public static String[] extract(Any a)
    {
        if (!a.type().equal(type())) {
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null) {
            TypeCode element = ORB.init().get_primitive_tc(TCKind.tk_string);
            // Bound 0 makes the sequence unbounded.
            _type = ORB.init().create_sequence_tc(0, element);
        }
        return _type;
    }

    public static ORB _orb()
    {
        return ORB.init();
    }

    public static String id()
    {
        return "IDL:omg.org/LoadBalancing/groupList:1.0";
    }

    public static String[] read(InputStream _in)
    {
        String _result[];
        
        // An empty sequence gives length 0, an empty array and no string reads.
        int _length = _OrbixWeb.MarshalBuffer(_in).extract_array_header(type());
        _result = new String[_length];
        for (int _i0 = 0; _i0 < _result.length; _i0++) 
            _result[_i0] = _in.read_string();
        _OrbixWeb.MarshalBuffer(_in).array_marshal(false);
        
        return _result;
    }

    public static void write(OutputStream _out, String _s[])
    {
        _OrbixWeb.MarshalBuffer(_out).insert_array_header(type(), _s.length);
        for (int _i0 = 0; _i0 < _s.length; _i0++) 
            _out.write_string(_s[_i0]);
        // read and write both end with the same array_marshal(false) call; keep the two sides
        // paired when changing either.
        _OrbixWeb.MarshalBuffer(_out).array_marshal(false);
    }

}
