/*
 * Converts NotFoundReason enum values to and from CORBA streams and Any values, and supplies their
 * enum type code. Each value travels as a single long holding its integer value: write sends
 * value(), and read maps the number back through from_int. The type code names three members, and
 * it is built once through the default ORB and cached.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class NotFoundReasonHelper
{
//
// IDL:omg.org/CosNaming/NamingContext/NotFoundReason:1.0
//

  private static TypeCode _type;


  public static void insert(Any any, NotFoundReason val)
  {
    any.insert_Streamable(new NotFoundReasonHolder(val));
  }


  public static NotFoundReason extract(Any any)
  {
    if( !any.type().equal(type()) )
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    InputStream in = any.create_input_stream();
    return read(in);
  }


  public static TypeCode type()
  {

    if( _type == null ) 
    {
      // In an enum type code a member's position is its wire number, so 0 is missing_node, 1 is
      // not_context and 2 is not_object.
      String[] e = new String[3];
      e[0] = "missing_node";
      e[1] = "not_context";
      e[2] = "not_object";
      _type = ORB.init().create_enum_tc(id(), "NotFoundReason", e);
    }

    return _type;

  }


  public static ORB _orb() {
    return ORB.init();
  }

  public static String id()
  {
    return "IDL:omg.org/CosNaming/NamingContext/NotFoundReason:1.0";
  }


  public static NotFoundReason read(InputStream in)
  {
    return NotFoundReason.from_int(in.read_long());
  }


  public static void write(OutputStream out, NotFoundReason val)
  {
    out.write_long(val.value());
  }

}
