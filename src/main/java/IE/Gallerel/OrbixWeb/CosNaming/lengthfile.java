package IE.Gallerel.OrbixWeb.CosNaming;

import java.io.IOException;
import java.io.RandomAccessFile;

/**
 *
 * A java.io.RandomAccessFile that records its length when opened
 *
 */

public class lengthfile 
extends RandomAccessFile
{
    public long length;


    /** 
    * Constructor
    *
    * file the name of the file
    * mode the read/write mode (read only, read+write)
    *
    * throws an IOException if the file cannot be opened
    */
    public
    lengthfile(String file, String mode)
	throws IOException 
	{
	    super(file, mode);
            // The length is taken once when the file is opened and is not updated by later writes.
            length = length();
    	}
}
