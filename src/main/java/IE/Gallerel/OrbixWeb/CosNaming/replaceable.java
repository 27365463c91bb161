package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.CORBA.ErrorMsgs;
import IE.Gallerel.OrbixWeb.Features.Config;
import IE.Gallerel.OrbixWeb.LoadBalancing.ObjectGroupFactory_impl;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.SystemException;
import org.omg.CosNaming.BindingType;
import org.omg.CosNaming.NameComponent;

/**
 * A class to perform loading, and file reading operations 
 */

public class replaceable
{
    /**
     * Maps each context marker to its NamingContext_impl; every context is added when it is
     * created, and removed when it is destroyed.
     */
    static Hashtable marker_table = null;


    static {
    marker_table = new Hashtable(10,NSProperties.IT_NS_HASH_TABLE_LOAD_FACTOR);
    }
    

    /**
     * remove an entry from a file
     *
     * @param target the target NamingContext_impl
     * @param ent the NSEntry to be removed
     */
    public static void
    delete(NamingContext_impl target,
       NSEntry ent)
    {
    NSHelper.print("Entry delete");
    lengthfile file_rw = null;
    String context_marker;
    
    context_marker = target.m_myMarker;
    // Each context is kept in its own file, named by its marker, under the repository directory.
    String file = NSProperties.repository + "/" + context_marker;
    
        NSHelper.print("File being opened is "+file);
    try 
    {
                try 
                {
                file_rw = new lengthfile(file, "rw");
                } 
                catch (IOException e) 
                {
                    NSHelper.print("Caught an exception while trying to write to "+file);
                NSHelper.print("Ensure that the permissions on the Names Repository are correct.");
                    // A repository file that cannot be opened for writing ends the whole process.
                    System.exit(1);
                } 



        file_rw.seek(0);
        
        long length = 0;
        String entry = ent.getEntry();
        
        file_rw.seek(ent.m_filePosition);
        
                // the stored position is stale: search the file for the entry
                if (!entry.equals(file_rw.readLine())) {
                        
            // The scan restarts at offset 0, and length holds the start offset of the next line,
            // so a match records where its own line begins. If no line matches, nothing is marked.
            ent.m_filePosition = 0;
                    file_rw.seek(ent.m_filePosition);

                        String s;
                        while ((s = file_rw.readLine()) != null) {
                if (s.compareTo(entry) == 0) {
                    ent.m_filePosition = length;
                break;
                } else 
                length = file_rw.getFilePointer();
            }
                        if (s == null)
                                return;
                }
        
    int lengthobj = ent.m_objectRef.length();

    // Mark it deleted
    StringBuffer objectRef = new StringBuffer(ent.m_objectRef);
    
    // A record is marked deleted by replacing every character of its object reference with 'X',
    // keeping the reference's length so the line is rewritten in place.
    for (int x = 0; x < lengthobj; x++)
                objectRef.setCharAt(x,'X');
    ent.m_objectRef = objectRef.toString();

        file_rw.seek(ent.m_filePosition);
        String s = ent.getEntry();
                  
                file_rw.writeBytes(s+'\n');
                // Counts the records marked deleted in this context's file since it was last
                // compacted.
                target.m_deletedrecords++;

    } catch (NumberFormatException e)
    {
        NSHelper.print("Caught a NumberFormatException");
    } 
    catch (IOException e1)
    { 
        NSHelper.print("Some problem for file operation");
            throw new PERSIST_STORE(ErrorMsgs.getMessage(10541,"Error with file in Names Repository - check that write permissions are set\n"));
    } catch (NullPointerException e2) 
    {
    // No record is marked.
    NSHelper.print("Caught NullPointerException");
    } finally {
                try {
                file_rw.close();
                } catch (IOException e) {}
                file_rw = null;
            }

    
// Compaction runs only when the configured value equals the count as a string; "10" matches after
// the tenth deletion, but "010" never matches.
if (Config.getConfigItem("OrbixNames.IT_NAMES_REP_CLEAN_CNT").compareTo(String.valueOf(target.m_deletedrecords)) == 0) {

        // Clean up the file - remove deleted records
            target.m_table.clear();
            // The table is cleared first so UpdateContextFile rebuilds it only from the lines that
            // survive in the file.
            replaceable.UpdateContextFile(target, file);
            // reset my deletedrecords to zero, so I could do another round,
            // when required
            target.m_deletedrecords = 0;
    } 

    NSHelper.print("Leaving delete");
        return;

    } // end delete

    
    
    /**
     * save an entry (append to file)
     *
     * @param ent the NSEntry to be saved
     * @param context_marker the marker associated with the context
     */
    public static void
    save(NSEntry ent,
    String context_marker)
    {

    lengthfile file_rw_write = null;
        String file = NSProperties.repository + "/" + context_marker;
	NSHelper.print("Entered save entry for : " + context_marker);
    NSHelper.print("File being opened is "+file);
	try {
            file_rw_write = new lengthfile(file, "rw");
            String entry = ent.getEntry();
            // Appends at the length recorded on open; the position is kept so delete can seek
            // straight back to this line.
            file_rw_write.seek(file_rw_write.length);
        ent.m_filePosition = file_rw_write.length;
            file_rw_write.writeBytes(entry + '\n');
        } catch (IOException e) 
            {
            throw new PERSIST_STORE(ErrorMsgs.getMessage(10541,"Error with file in Names Repository - check that write permissions are set\n"));
            } 
        finally 
            {
                try {
                if (file_rw_write != null)
                file_rw_write.close();
                } catch (IOException e) {}
                file_rw_write = null;
            }

    NSHelper.print("Leaving save");
    return;
    } // end save



    /**
     * save a context (write all entries from the start of the file)
     *
     * @param cont_impl the context whose NSEntrys are to be saved
     * @param marker the marker associated with the 
     * context
     */
    public static void
    save(NamingContext_impl cont_impl, String marker)
    {
    NSHelper.print("Entering save context for : " + marker);
    lengthfile file_obj_write = null;
    Enumeration list = null;
    NSEntry ent = null;
    list = cont_impl.m_table.elements();

    if (marker != null ) {
        String file = NSProperties.repository + "/" + marker;
        try
            {
        file_obj_write = new lengthfile(file, "rw");
            file_obj_write.seek(0);

            while (list.hasMoreElements()) 
                {
                ent = (NSEntry) list.nextElement();
                String entry = ent.getEntry();
                // Positions are recorded again because the entries are laid out afresh from offset
                // 0.
                ent.m_filePosition = file_obj_write.getFilePointer();
        file_obj_write.writeBytes(entry + '\n');
            
            }
            // Lines of an earlier, longer content are cut off.
            file_obj_write.setLength(file_obj_write.getFilePointer());
    } catch (IOException e)
        {
        System.err.println ("Error opening file "+file);
        throw new PERSIST_STORE(ErrorMsgs.getMessage(10541,"Error with file in Names Repository - check that write permissions are set\n"));
    } finally {
                try {
                if (file_obj_write != null)
                file_obj_write.close();
                } catch (IOException e) {}
                file_obj_write = null;
        }
    }
    NSHelper.print("Leaving save context");
    }


    /**
    * load from a file
    *
    * @param marker the marker associated with the context
    * @param load the NSloader object
    */
    public static NamingContext_impl
        load(String marker, NSloader load)
    {
    NSHelper.print("Entering replaceable load");
    boolean is_root = false;
    String file = null;
    NamingContext_impl context = null;
    // The "root" context is created even when it has no file, and becomes the singleton m_root.
    if (marker.equals("root"))
        is_root=true;
    file = NSProperties.repository + "/" + marker;
    
    NSHelper.print("File being opened is "+file);
    boolean exists = (new File(file)).exists();
        if (exists || is_root)
        {
            NSHelper.print("Exists or is root ");
            context = new NamingContext_impl(marker,load);
            // The context is registered before its file is read.
            marker_table.put(marker , context);
            if (is_root)   // make this the singleton root
            {
            NSHelper.print("Its root ");
            NamingContext_impl.m_root = context;
            NamingContext_impl.m_root.m_myMarker = "root";
            }
         }

    // if there is something to read   
    if (exists) 
            {
            try
            {
		// The write lock is held while the table is rebuilt, so readers never see a partly loaded
		// context.
		context.m_rwlock.writeLock().lock();

                // read the entries and drop deleted ones from the file
                replaceable.UpdateContextFile(context,file);
                
            } catch (InterruptedException e1) {
            NSHelper.print("InterruptedException - load()");
            } finally {
                context.m_rwlock.writeLock().unlock();
            }
        }
        if (is_root ){   // singleton root
            try
            {
            // The object group factory is created only when the root context is loaded.
            NamingContext_impl.m_fac = new ObjectGroupFactory_impl(context,load);
            } catch (SystemException e) {
            NSHelper.print("caught a systemException : "+e.toString());
            NSHelper.print("Problem with factory ");
            e.printStackTrace();
            }
        }

    NSHelper.print("Leaving load");
    return context;
    }


    // called by load() and delete()
    // Reads entries from opened file
    // updates the m_table

    /**
    * A private method to update the specified contexts file
    *
    * @param target the NamingContext_impl
    * @param file the filename
    */
    private static void 
    UpdateContextFile(NamingContext_impl target, String file)
    {
        // Open the file for reading. Read the file, create
        // NSEntry objects and insert the mappings in the
	// m_table

    if (replaceable.readFile(target, file) ) {
      // readFile fills the table; the file is rewritten only when it held at least one deleted
      // record.
      lengthfile file_rw = null;
      Enumeration list = null;

      list = target.m_table.elements();
      
      try {
          File fnew = null, fold=null;

                  // New content goes to a ".new" file first and is then moved over the original,
                  // so the old file stays intact until the move.
                  String file1 = file + ".new";
                  file_rw = new lengthfile(file1,"rw");

                  file_rw.seek(0);
              NSEntry ent = null;

              while (list.hasMoreElements()) 
          {
                      ent = (NSEntry) list.nextElement();
                      // An entry whose marker file no longer exists is removed from the table and
                      // is not written.
                      String file2 = NSProperties.repository + "/" + ent.myMarker;
                          boolean exists = (new File(file2)).exists();
                          if (exists) {
		 String entry = ent.getEntry();
		 ent.m_filePosition = file_rw.getFilePointer();
             file_rw.writeBytes(entry + '\n');
                          }
                          else {
                                  // this marker is gone, it could have been 
                          // some temp dir in repository, 
                          // so discard the entry from the m_table

                 NameComponent components[] = new NameComponent[1];
                 components[0] = new NameComponent(ent.m_id, ent.m_kind);
                 String cur_name = NSConverter.ID_Kind(components[0]);
                 // The table key is the ID_Kind form of the entry's single name component.
                 target.m_table.remove(cur_name);

                          }
           }
                  file_rw.close();

                  fnew = new File(file+".new");
                  fold = new File(file);

                  // Try the rename - first get rid of destination
                  // because it may exist (NT problem)

              if (!fnew.renameTo(fold)) {
                          if (fold.exists()) 
                              fold.delete();

                  // If the rename fails, the file is copied instead; if that also fails, the file
                  // is rewritten in place from the table.
                  if (copyFile(file+".new", file)) {
        fnew.delete();
          }
          else {
                  file_rw = new lengthfile(file,"rw");
                  try {

              list = target.m_table.elements();

              while (list.hasMoreElements()) 
                  {
          ent = (NSEntry) list.nextElement();
                      String entry = ent.getEntry();
          // Offsets change once deleted lines are dropped, so every position is recorded again.
          ent.m_filePosition = file_rw.getFilePointer();
                          file_rw.writeBytes(entry + '\n');
                   }
          } catch (IOException e) {
          throw new PERSIST_STORE(ErrorMsgs.getMessage(10541,"Error with file in Names Repository - check that write permissions are set\n"));
          } finally {
                      try {
                      file_rw.close();
                      } catch (IOException e) {}
              }
          } 
              }
      } 
          catch (IOException e) 
              {
              throw new PERSIST_STORE(ErrorMsgs.getMessage(10541,"Error with file in Names Repository - check that write permissions are set\n"));
              } 
              finally 
              {
              try {
              if (file_rw != null)
              file_rw.close();
              } catch (IOException e) {}
          }
    }
    return;
    }


    // called by UpdateContextFile
    // reads the file specified by 'file'
    // inserts an NSEntry for each identifier found

    /**
    * A private method to read a file
    *
    * @param target the NamingContext_impl 
    * @param p the path
    * @return true if the file holds deleted records
    */
    private static boolean readFile(NamingContext_impl target,
    String p )
    {
    NSHelper.print("Entering readfile");
	boolean end_of_file =false;
	String line = null;
        boolean dirty = false;
        lengthfile file_read = null;
    long offset = 0;
       
        try
            {
	    NSHelper.print("reading from file "+p);
        // Each entry's offset is taken before its line is read, so it marks where that line
        // starts. A line with a malformed number is skipped without stopping the read. The result
        // is true when any deleted record was seen.
        file_read = new lengthfile(p,"r");
	do {
	    try
            {
            offset = file_read.getFilePointer();
    
            line = file_read.readLine();
            if (line != null)
            {
            if (extractEntry(target,line,offset) ) 
                dirty = true;
            }
		else
		{
		    end_of_file = true;
		}
    	    
       
            } catch (EOFException eof) {
		end_of_file = true;
	    } catch (NumberFormatException e) { 
                            NSHelper.print("Caught a NumberFormatException");
                } 
	} while (!end_of_file);
        } 
	catch (IOException e) 
            {
            throw new PERSIST_STORE(ErrorMsgs.getMessage(10541,"File not opened properly - ensure that the permissions on the Names Repository are correct "));
            } 
            finally 
	      {
                try {
                if (file_read != null)
                file_read.close();
                } catch (IOException e) {}
                file_read = null;
              }  
	NSHelper.print("Leaving readfile");
	return (dirty);
    }


    /**
    * A private method called by readFile()
    * creates an entry (NSEntry)
    * inserts it in the target's m_table
    *
    * @param target the NamingContext_impl object
    * @param line one entry (line) in a file
    * @param offset the offset in the file
    * @return true if the entry is a deleted record
    */

    private static boolean 
        extractEntry(NamingContext_impl target,String line, long offset) 
        {
		boolean deleted = false;
                // first entry in the line is its id
                int components_number= 0;
                // StringTokenizer treats each '*' as a delimiter and drops empty tokens, so "a**b"
                // and "a*b" both give "a" and "b". The fields are id, kind, type, object
                // reference, version and an optional marker.
                StringTokenizer tokenizer = new StringTokenizer(line, "**");
 
                NameComponent[] components = new NameComponent[1];

            // Lines with fewer than five fields are ignored and do not count as deleted.
            if (tokenizer.countTokens() < 5 )
                {
                    return deleted;
            }
            else
            {
                components[components_number]= new NameComponent( tokenizer.nextToken(), "");

                String kind = tokenizer.nextToken();
            // The kind is stored as "<null-kind>" when it is empty.
            if (kind.equals("<null-kind>"))
                kind = "";  
            components[components_number++].kind= kind;

        // A non-numeric type or version throws NumberFormatException, which readFile catches,
        // skipping the line.
        int type = Integer.parseInt(tokenizer.nextToken());

                        // The binding type must be 0 or 1; any other value ends the process.
                        if (type != BindingType._ncontext && type != BindingType._nobject) {
                           NSHelper.print("The binding type is invalid: neither a object nor a context");
                        System.exit(1);
                    }

                String objectRef = tokenizer.nextToken();
                int _version = Integer.parseInt(tokenizer.nextToken());
                String _marker = "";
                if (tokenizer.hasMoreElements())
                _marker = tokenizer.nextToken();

                // here, check if deleted
                boolean isdeleted = replaceable.isRecordDeleted(objectRef);
                if (isdeleted == false) {
            NSEntry entry = new NSEntry(components, type, objectRef,
                                _version, _marker);

                    // The line's offset is kept so delete can overwrite this line in place.
                    entry.m_filePosition = offset;  // for deletion
                target.insertMapping(entry);
                } else 
                deleted = true; // dirty
            return deleted;
                }
        }

/*
     Check if the passed param (i.e. objectRef) is a deleted one
*/
    private static boolean 
    isRecordDeleted(String objectRef)
    {
    // deleted-record check
    int lengthobj = objectRef.length();
    // A reference counts as deleted when every character is 'X': "XXXX" is deleted, "XXAX" is not.
    StringBuffer xobjectRef = new StringBuffer(objectRef);
    for (int x = 0; x < lengthobj; x++)
    {
                xobjectRef.setCharAt(x,'X');
    }

            String stringx_objectRef = xobjectRef.toString();
            xobjectRef = null;

            if (objectRef.compareTo(stringx_objectRef) == 0) {
            return true;
        }
            return false;
    }



    /**
     * copy the source file to the destination file
     *
     * @param src the source file
     * @param dst the destination file
     */
    private static synchronized boolean
            copyFile(String src, String dst)
            {
		 // Copies one byte at a time and returns true when the whole file was copied to dst.
		 NSHelper.print("In copyFile");
         File in = null; File out = null;
         in = new File(src);
         out = new File(dst);
         int c;
         FileInputStream fis  = null;
	    FileOutputStream fos = null;
	    try {
            fis = new FileInputStream(in);
            fos = new FileOutputStream(out);
             while ((c = fis.read()) != -1)
                 fos.write(c);
	     fis.close();
	     fos.close();
         } catch (IOException e) {
                 NSHelper.print("Unable to write file :"+e);
                 return false;
         } finally {
        try {
                if (fis != null)
                fis.close();
                if (fos != null)
                fos.close();
                } catch (IOException e) {}
            fis = null;
            fos = null;
        }
        
        if(!out.exists())
        {
                return false;
        }
        return true;
    }
}
