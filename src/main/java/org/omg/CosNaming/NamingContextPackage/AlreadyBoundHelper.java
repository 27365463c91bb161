/*
 * Converts AlreadyBound exceptions to and from CORBA streams and Any values, and supplies their
 * type code. The exception has no fields, so on the wire it is only its repository ID string:
 * write emits the ID, and read consumes that string and returns a new instance. The type code is
 * built on the first type() call from the default ORB and then cached in a static field.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class AlreadyBoundHelper
{
//
// IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0
//

  private static TypeCode _type;


  public static void insert(Any any, AlreadyBound val)
  {
    any.insert_Streamable(new AlreadyBoundHolder(val));
  }


  public static AlreadyBound extract(Any any)
  {
    // Extraction refuses any Any whose type code differs, so read is only applied to matching
    // content.
    if( !any.type().equal(type()) )
      throw new BAD_TYPECODE("Error inserting/extracting value from typecode.");
    InputStream in = any.create_input_stream();
    return read(in);
  }


  public static TypeCode type()
  {

    if( _type == null ) 
    {
      StructMember []  s = new StructMember[0];
      _type = ORB.init().create_exception_tc(id(), "AlreadyBound", s);
    }

    return _type;

  }


  public static ORB _orb() {
    return ORB.init();
  }

  public static String id()
  {
    return "IDL:omg.org/CosNaming/NamingContext/AlreadyBound:1.0";
  }


  public static AlreadyBound read(InputStream in)
  {
    AlreadyBound _ex;
    // read and discard the repository ID
    in.read_string();

    _ex = new AlreadyBound();

    return _ex;
  }


  public static void write(OutputStream out, AlreadyBound val)
  {
    // write the repository ID
    out.write_string(id());

  }

}
