/*
 * Static helper that moves duplicate_group into and out of CORBA Anys and streams. On the wire the
 * exception is only its repository id string: write emits it, and read consumes it before building
 * a fresh exception. The exception TypeCode is built once from id() and cached in _type.
 */
package IE.Gallerel.OrbixWeb.LoadBalancing;

import org.omg.CORBA.ORB;

public class duplicate_groupHelper {


    /**
     * Cached exception TypeCode, built by the first call to type().
     */
    private static org.omg.CORBA.TypeCode _type;

    public static void insert(org.omg.CORBA.Any any, duplicate_group ex) {
        any.insert_Streamable(new duplicate_groupHolder(ex));
    }

    public static duplicate_group extract(org.omg.CORBA.Any any) {
          // extract accepts only an Any whose TypeCode equals this exception's; any other Any
          // raises BAD_TYPECODE.
          if (!any.type().equal(type())) 
              throw new org.omg.CORBA.BAD_TYPECODE("Error inserting/extracting value from typecode.");
          final org.omg.CORBA.portable.InputStream _in = any.create_input_stream();
          return read(_in);
    }

    public static org.omg.CORBA.TypeCode type() {
         if (_type == null) {
             // Zero members give a TypeCode with an id and name but no fields.
             final org.omg.CORBA.StructMember[] _members = new org.omg.CORBA.StructMember[0];
             ORB _orb = ORB.init();
             _type = _orb.create_exception_tc(id(), "duplicate_group", _members);
         };
         return _type;
    }

    public static ORB _orb() {
        return ORB.init();
    }

    public static String id(){
        return "IDL:omg.org/LoadBalancing/duplicate_group:1.0";
    }

    public static duplicate_group read(org.omg.CORBA.portable.InputStream _in) {
        // The leading string is the repository id written by write; it is read to advance the
        // stream and then discarded.
        _in.read_string();
        return new duplicate_group();
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, duplicate_group _ex) {
        _out.write_string(id());
    }

}
