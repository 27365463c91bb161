/*
 * Marshals the member struct. type() builds a struct TypeCode with an object reference field obj
 * followed by a string field id; write sends obj then id and read rebuilds a member in that same
 * order. insert goes through memberHolder, while extract first checks the Any's TypeCode.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class memberHelper
{
    private static TypeCode _type;
    
    public static void insert(Any a, member that)
    {
        a.insert_Streamable(new memberHolder(that));
    }
    
    public static member extract(Any a)
    {
        if (!a.type().equal(type())) {
            throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
        }
        return read(a.create_input_stream());
    }

    public static TypeCode type()
    {
        if (_type == null) {
            // Field order here must match read and write, since the stream carries the fields by
            // position without names.
            StructMember fields[] = new StructMember[2];
            fields[0] = new StructMember("obj", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_objref), null);
            fields[1] = new StructMember("id", org.omg.CORBA.ORB.init().get_primitive_tc(TCKind.tk_string), null);
            org.omg.CORBA.TypeCode t = org.omg.CORBA.ORB.init().create_struct_tc(id(), "member", fields);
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
        return "IDL:omg.org/LoadBalancing/member:1.0";
    }

    public static member read(InputStream _in)
    {
        member _result;
        
        _result = new member();
        // Reading id before obj would misalign the stream.
        _result.obj = _in.read_Object();
        _result.id = _in.read_string();
        
        return _result;
    }

    public static void write(OutputStream _out, member _s)
    {
        // A null _s throws NullPointerException here, before anything is written.
        _out.write_Object(_s.obj);
        _out.write_string(_s.id);
    }

}
