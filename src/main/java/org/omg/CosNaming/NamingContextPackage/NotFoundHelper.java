/*
 * Marshals NotFound exceptions and converts them to and from Any values. The stream holds the
 * repository ID string, then the reason as written by NotFoundReasonHelper, then the remaining
 * name through NameHelper. Read consumes these three items in the same order and drops the ID. The
 * type code lists why and rest_of_name as members in that order; it is built through the default
 * ORB on first use and then cached.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CosNaming.NameHelper;

public class NotFoundHelper
{
//
// IDL:omg.org/CosNaming/NamingContext/NotFound:1.0
//

  private static TypeCode _type;


  public static void insert(Any any, NotFound val)
  {
    any.insert_Streamable(new NotFoundHolder(val));
  }


  public static NotFound extract(Any any)
  {
    // Refuses an Any holding any other type by throwing BAD_TYPECODE.
    if( !any.type().equal(type()) )
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    InputStream in = any.create_input_stream();
    return read(in);
  }


  public static TypeCode type()
  {

    if( _type == null ) 
    {
      StructMember []  s = new StructMember[2];
      s[0] = new StructMember(
          "why",
          NotFoundReasonHelper.type(),
          null);
      s[1] = new StructMember(
          "rest_of_name",
          NameHelper.type(),
          null);
      _type = ORB.init().create_exception_tc(id(), "NotFound", s);

    }

    return _type;

  }


  public static ORB _orb() {
    return ORB.init();
  }

  public static String id()
  {
    return "IDL:omg.org/CosNaming/NamingContext/NotFound:1.0";
  }


  public static NotFound read(InputStream in)
  {
    NotFound _ex;
    // read and discard the repository ID
    in.read_string();

    _ex = new NotFound();
    _ex.why = NotFoundReasonHelper.read(in);
    _ex.rest_of_name = NameHelper.read(in);

    return _ex;
  }


  public static void write(OutputStream out, NotFound val)
  {
    // write the repository ID
    out.write_string(id());

    // The reason is written as a long ahead of the name, matching the read order.
    NotFoundReasonHelper.write(out, val.why);
    NameHelper.write(out, val.rest_of_name);

  }

}
