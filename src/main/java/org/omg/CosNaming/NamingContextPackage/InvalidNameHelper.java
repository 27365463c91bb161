/*
 * Moves InvalidName exceptions between CORBA streams and Any values and provides their type code.
 * Having no fields, the exception is encoded as nothing but its repository ID: write puts the ID
 * out, and read consumes that string and returns a new instance. The exception type code, with
 * zero members, is created on the first type() call through the default ORB and reused afterwards.
 */
package org.omg.CosNaming.NamingContextPackage;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_TYPECODE;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class InvalidNameHelper
{
//
// IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0
//

  private static TypeCode _type;


  public static void insert(Any any, InvalidName val)
  {
    any.insert_Streamable(new InvalidNameHolder(val));
  }


  public static InvalidName extract(Any any)
  {
    // Type codes are checked first, so a foreign Any is rejected with BAD_TYPECODE.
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
      _type = ORB.init().create_exception_tc(id(), "InvalidName", s);
    }

    return _type;

  }


  public static ORB _orb() {
    return ORB.init();
  }

  public static String id()
  {
    return "IDL:omg.org/CosNaming/NamingContext/InvalidName:1.0";
  }


  public static InvalidName read(InputStream in)
  {
    InvalidName _ex;
    // read and discard the repository ID
    in.read_string();

    _ex = new InvalidName();

    return _ex;
  }


  public static void write(OutputStream out, InvalidName val)
  {
    // write the repository ID
    out.write_string(id());

  }

}
