/*
 * Static helper that converts duplicate_member between CORBA Anys and streams; the stubs and
 * skeleton use it for addMember's declared exception. Its encoded form is just the repository id
 * string, which write emits and read consumes before returning a new exception. type() builds the
 * exception TypeCode once and caches it in _type.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.ORB;

public class duplicate_memberHelper {


    /**
     * Cached exception TypeCode, built on the first call to type().
     */
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, duplicate_member ex) {
        any.insert_Streamable(new duplicate_memberHolder(ex));
    }

    public static duplicate_member extract(org.omg.CORBA.Any any) {
          // Only an Any whose TypeCode equals type() is accepted; any other Any raises
          // BAD_TYPECODE.
          if (!any.type().equal(type())) 
              throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
          final org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
          return read(_in);
    }

    public static org.omg.CORBA.TypeCode type() {
         if (_type == null) {
             // The exception has no fields, so its TypeCode has an empty member list.
             final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
             ORB _orb = ORB.init();
             _type = _orb.create_exception_tc(id(), "duplicate_member", _members);
         };
         return _type;
    }

    public static ORB _orb() {
        return ORB.init();
    }

    public static String id(){
        return "IDL:omg.org/LoadBalancing/duplicate_member:1.0";
    }

    public static duplicate_member read(org.omg.CORBA.portable.InputStream _in) {
        // The repository id written by write is read to advance the stream and then discarded.
        _in.read_string();
        return new duplicate_member();
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, duplicate_member _ex) {
        _out.write_string(id());
    }

}
