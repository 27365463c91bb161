package IE.Gallerel.OrbixWeb.CosNaming;

import IE.Gallerel.OrbixWeb.CORBA.ErrorMsgs;
import IE.Gallerel.OrbixWeb.CORBA.ORB;
import IE.Gallerel.OrbixWeb.SSL.IT_CommsSecuritySpec;
import IE.Gallerel.OrbixWeb.SSL.IT_Format;
import IE.Gallerel.OrbixWeb.SSL.IT_SSL;
import IE.Gallerel.OrbixWeb.SSL.IT_SecCommsCategory;
import IE.Gallerel.OrbixWeb.SSL.IT_X509Cert;
import IE.Gallerel.OrbixWeb._OrbixWeb;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.SocketException;
import java.util.StringTokenizer;

import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.PERSIST_STORE;
import org.omg.CORBA.SystemException;

/**
 * Naming server entry point. It parses switches, sets up SSL when asked, loads the root context,
 * starts the thread pool and then runs the event loop until it returns.
 */
public class NS
{

    /**
     * Main method of class.
     */
    public static void main (String args[])
    {
        //	definition of initial member data
        StringBuffer buffer = new StringBuffer("");
        StringBuffer fname = new StringBuffer("");
        int flag = 0;

        //	constants definitions used to denote bit positions in the flag integer
        final int  _put_iorfile = 0;
        // debug flag private data member
        boolean    _debug = false;
        // use ssl flag private data member
        boolean    _useSsl = false;
        // semisecure launch mode flag
        boolean _semisecure = false;
        boolean _login_window = true;

        NSProperties nsprop = new NSProperties();
        NSloader l = null;
        threadFilter threadfilter = null;
        NamingContext_impl nc = null;
        PasswordWindow pword ;
        BufferedReader br;

        // The first pass reads only -c and -s, because the SSL setup below needs them, and skips
        // the values of the other switches. Every other switch is read in the second pass.
        for (int i = 0; i < args.length; i++)
        {
            StringTokenizer stok = new StringTokenizer(args[i], "-");
            while (stok.hasMoreTokens())
            {
                String tempstr = stok.nextToken();
                // Only the first character picks the switch. Arguments are split on '-', and empty
                // tokens are skipped.
                switch (tempstr.charAt(0))
                {
                case 'c' :
                    _login_window = false;
                    break;

                case 's' :
                    _useSsl = true;
                    nsprop.use_ssl = true;

                    // -s must be spelt out as "secure" or "semisecure". Anything else exits
                    // through syntax_error.
                    if (tempstr.equals("secure"))
                    {
                        // if the launch mode is secure
                        NSHelper.print( "Launching secure NS");
                        _semisecure = false;
                    }
                    else if (tempstr.equals("semisecure"))
                    {
                        // if the launch mode is semisecure
                        NSHelper.print( "Launching semi-secure NS");
                        _semisecure = true;
                    }//end if
                    else
                    {
                        // the parameter passed with the -s is not a correct parameter
                        syntax_error();
                    }
                    break;

                // The value of a switch, given as the next argument, is not itself a switch.
                case 'I' :
                case 'r' :
                case 't' :
                case 'e' :
                case 'p' :
                case 'h' :
                    if (tempstr.length() == 1)
                        i++;
                    break;

                default:
                    break;
                }
            }
        }

        // Initialise ORB
        ORB orb = ORB.init(args, null);
        // Loaded before the second pass, so switch values parsed below replace the loaded ones.
        nsprop.loadProperties();

        // initialise the SSL
        if (_useSsl || nsprop.security_policy.equalsIgnoreCase("secure") || nsprop.security_policy.equalsIgnoreCase("semi_secure"))
        {

            // initialise an SSL object
            IT_SSL security =IT_SSL.init();

            // Prompt only when no private key password is set yet. -c moves the prompt from the
            // dialog to the console.
            if (security.hasPassword() == false)
            {

                // if the login_window flag is set to true then the default login window will appear
                if (_login_window)
                {
                    // this is the default behaviour so the Password dialog will appear to prompt for the password
                    pword = new PasswordWindow();
                    nsprop.password = pword.getPassword();
                    security.setPrivateKeyPassword(nsprop.password);
                }
                else
                {
                    // use the console to prompt for the password
                    br  = new BufferedReader(new InputStreamReader(System.in));

                    System.out.print("Please enter the SSL password for the NS :");
                    try
                    {
                        nsprop.password  = br.readLine();
                        security.setPrivateKeyPassword(nsprop.password);
                    }
                    catch (IOException e)
                    {
                        // A console read error is only printed. Setup goes on without calling
                        // setPrivateKeyPassword.
                        System.out.println(e.getMessage());
                    }
                }
            }
            try
            {
                // set the certificate chain setup in the configuration file of the workstation
                security.setApplicationCertChain(new IT_X509Cert [] { new IT_X509Cert(nsprop.certFile, IT_Format.IT_FMT_PEM), new IT_X509Cert(nsprop.CAcertFile, IT_Format.IT_FMT_PEM) });
                security.setRSAPrivateKeyFromFile(nsprop.privateKey, IT_Format.IT_FMT_PEM);
                // set the CA certficate to be trusted
                security.addTrustedCert(nsprop.CAcertFile, IT_Format.IT_FMT_PEM);
                // the following call must be made to set the NS up for client authentication
                if (nsprop.authenticate_clients)
                {
                    security.setClientAuthentication(true);
                }
                security.setInvocationPolicy(33);
                // Mark Naming Service as secure
                IT_CommsSecuritySpec[] sec_params = new IT_CommsSecuritySpec[1];
                sec_params[0] = new IT_CommsSecuritySpec("IT_daemon", IT_SecCommsCategory.IT_COMMS_CAT_SECURE);
                security.specifySecurityForServers(sec_params);

                // Mark Naming Service as secure if running in semsecure mode
                if (_semisecure)
                {
                    // set the invocation policy to be SEMISECURE
                    security.setInvocationPolicy(35);
                    // Mark Naming Service as secure
                    sec_params = new IT_CommsSecuritySpec[1];
                    sec_params[0] = new IT_CommsSecuritySpec("IT_daemon", IT_SecCommsCategory.IT_COMMS_CAT_SECURE);
                    security.specifySecurityForServers(sec_params);
                }
            }
            catch(Exception npe)
            {
                // Any failure in the SSL setup ends the process with status 1 before the server
                // registers.
                NSHelper.print("");
                NSHelper.print("OrbixNames : Exception setting up SSL. " +
                        "Check that the certificates are valid and that the password is correct");
                NSHelper.print("");
                NSHelper.print(npe.toString());
                npe.printStackTrace();
                System.exit(1);
            }
        }

        // The second pass reads every switch except -c and -s, which it accepts silently because
        // the first pass already handled them.
        for(int i = 0; i < args.length; i++)
        {
            StringTokenizer stok = new StringTokenizer(args[i], "-");
            while (stok.hasMoreTokens())
            {
                String tempstr1 = stok.nextToken();
                switch (tempstr1.charAt(0))
                {
                case '?':
                    syntax_error();
                    break;

                case 'd':
                    if (tempstr1.length() == 1)
                    {
                        _debug = true;
                    }
                    else
                    {
                        syntax_error();
                    }
                    break;

                case 'I':/* put ior in a named file instead */
                    if (tempstr1.length() == 1)
                    {
                        try
                        {
                            // A value given as a separate argument is taken by advancing i. With
                            // no argument left, the index exception is reported as a missing value
                            // and syntax_error exits.
                            fname.insert(0, args[++i]);
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error.  No file name was specified after the '-I' switch.");
                            syntax_error();
                        } //catch
                    }
                    else
                    {
                        try
                        {
                            fname.insert(0, tempstr1.substring(1));
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error.  No file name was specified after the '-I' switch.");
                            syntax_error();
                        } //catch
                    }

                    flag |= 1 << _put_iorfile;
                    break;

                case 'v':
                    /* print version */
                    Configuration.printNamesVersionInfo();
                    do_exit(0);
                    NSProperties.debug = true;
                    break;

                case 'V':
                    NSProperties.debug = true;
                    break;

                case 'e':
                    /* set evictor cache size */
                    if (tempstr1.length() == 1)
                    {
                        try
                        {
                            // A value that is not a number is also caught here and reported as a
                            // missing size.
                            nsprop.max_evictor = Integer.parseInt(args[++i]);
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error. No evictor size was specified after the '-e' switch ");
                            syntax_error();
                        }
                    }
                    else
                    {
                        try
                        {
                            nsprop.max_evictor = Integer.parseInt(tempstr1.substring(1));
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error. No evictor size was specified after the '-e' switch ");
                            syntax_error();
                        }
                    }
                    break;

                case 't':
                    /* set NS timeout */
                    if (tempstr1.length() == 1)
                    {
                        try
                        {
                            buffer.insert(0, args[++i]);
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error. No timeout was specified after the '-t' switch ");
                            syntax_error();
                        } //catch
                    }
                    //end if
                    else
                    {
                        try
                        {
                            buffer.insert(0, tempstr1.substring(1));
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error. No timeout was specified after the '-t' switch ");
                            syntax_error();
                        } //catch
                    }

                    //end else
                    try
                    {
                        nsprop.IT_NS_TIMEOUT = Integer.parseInt(buffer.toString()) * 1000;
                    }
                    catch(Exception e)
                    {
                        NSHelper.print("Error. No timeout was specified after the '-t' switch ");
                        syntax_error();
                    }
                    break;

                case 'r':
                    if (tempstr1.length() == 1)
                    {
                        try
                        {
                            nsprop.repository = args[++i];
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error : No repositry specified after the '-r' switch");
                            syntax_error();
                        } //catch
                    }
                    else
                    {
                        try
                        {
                            nsprop.repository = tempstr1.substring(1);
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error : No repositry specified after the '-r' switch");
                            syntax_error();
                        } //catch
                        //end else
                    }

                    break;

                case 'p':
                    if (tempstr1.length() == 1)
                    {
                        try
                        {
                            nsprop.pool_size = Integer.parseInt(args[++i]);
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error. No pool size was specified after the '-p' switch ");
                            syntax_error();
                        }
                    }
                    else
                    {
                        try
                        {
                            nsprop.pool_size = Integer.parseInt(tempstr1.substring(1));
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error. No pool size was specified after the '-p' switch ");
                            syntax_error();
                        }
                    }
                    break;

                case 'h':
                    if (tempstr1.length() == 1)
                    {
                        try
                        {
                            nsprop.IT_NS_HASH_TABLE_SIZE = Integer.parseInt(args[++i]);
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error.  No hashtable size was specified after the '-h' switch");
                            syntax_error();
                        } //catch
                    }
                    //end if
                    else
                    {
                        try
                        {
                            nsprop.IT_NS_HASH_TABLE_SIZE = Integer.parseInt(tempstr1.substring(1));
                        }
                        catch(Exception e)
                        {
                            NSHelper.print("Error.  No hashtable size was specified after the '-h' switch");
                            syntax_error();
                        } //catch
                    }

                    break;

                case 'l':	/* allow load balancing */
                    if (tempstr1.length() == 1)
                        nsprop.use_LB  = 1;
                    else
                    {
                        NSHelper.print("Error : there shouldn't be anthing after the '-l' switch.");
                        syntax_error();
                    }
                    break;

                case 'c':
                case 's':
                    break;

                default:
                    syntax_error();
                    break;
                }
            }
        }

        // print version
        Configuration.printVersionInfo();

        //	Register the server with Orbix and start serving requests
        try
        {
            /* Set the server name */
            try
            {
                // The server name is set before either readiness path below uses it.
                _OrbixWeb.ORB(orb).setServerName(nsprop.serverName);
                // With mode 2 and no activator, the server declares itself ready at once under its
                // own name. Otherwise only IT_IMPL_READY_IF_CONNECTED is set.
                if(_OrbixWeb.ORB(orb).myActivationMode()==2 && _OrbixWeb.ORB(orb).activator() == null)
                {
                    // Naming service was launched persistent
                    NSHelper.print("Naming service is launched persistent");
                    _OrbixWeb.ORB(orb).impl_is_ready(nsprop.serverName,0);
                }
                else
                {
                    // Naming service was not launched persistent
                    NSHelper.print("Naming service is not launched persistent");
                    _OrbixWeb.ORB(orb).setConfigItem("IT_IMPL_READY_IF_CONNECTED", "true");
                }
            }
            catch(COMM_FAILURE e)
            {
                //	assume we must be running standalone
                if((flag & (1 << _put_iorfile))==0)
                    NSHelper.print("A COMM_FAILURE exception was caught.  If you are trying to run the Naming Service standalone then you must use the -I <file_name> switch.  Otherwise ensure that there is a daemon running");

            }

            /* Initialise loader object */
            if(_OrbixWeb.ORB(orb).activator() != null)
            {
                // an activator is present, so load in process
                NSHelper.print("In process loader");
                l = new NSinProcessLoader();
            }
            else
            {
                NSHelper.print("Launched loader");
                l = new NSloader();
            }

            // Initialise object filter
            threadfilter = new threadFilter();

            // Initialise object evictor
            NamingContext_impl.m_evictor = new Evictor(nsprop.max_evictor);

            // Load the root context
            nc = replaceable.load("root", l);
            if((flag & (1<<_put_iorfile))!=0)
            {
                String s = _OrbixWeb.ORB(orb).object_to_string(nc);
                System.out.print(s);
                DataOutputStream iorFileStream;
                try
                {
                    // SocketException is caught before IOException because it is a subclass. In
                    // the other order the code would not compile.
                    iorFileStream = new DataOutputStream(new FileOutputStream(fname.toString()));
                    iorFileStream.writeBytes (s);
                    // close the file
                    iorFileStream.close();
                }
                catch (SocketException err)
                {
                    NSHelper.print("A SocketException was caught while trying to open " + fname.toString());
                    NSHelper.print(err.toString());
                }
                catch (IOException err)
                {
                    String s_ex = ErrorMsgs.getMessage(
                                      10541,
                                      "File not opened properly - ensure that the permissions on the Names Repository are correct ");
                    // PERSIST_STORE is a SystemException, so it reaches the outer handler and the
                    // process exits with status 1.
                    throw new PERSIST_STORE(s_ex);
                }
            }

            // create the pool of threads that listen for requests from the client
            try
            {
                // create an array of thread objects
                poolThread threads[] = new poolThread[nsprop.pool_size];

                // in a loop create a number of pool threads to service requests coming from clients
                for (int i = 0; i < nsprop.pool_size; i++)
                {
                    threads[i] =  new poolThread(threadfilter, i);
                }

                for (int i = 0; i < nsprop.pool_size; i++)
                {
                    threads[i].start();
                } // for

                for (int i = 0; i < nsprop.pool_size; i++)
                {
                    // this method will cause the system to wait until the thread has actually terminated
                    threads[i].join(0, 1);
                } // for
            } // try
            catch (SystemException ex)
            {
                NSHelper.print("SystemException occurred while creating poolThread");
                System.err.println("Exception occurred while creating poolThread");
                System.err.println("Error: " + ex.toString());
            }
            catch (InterruptedException iex)
            {
                System.err.println("Exception occurred in join");
                System.err.println("Error: " + iex.toString());
            }

            // tell the Orbix  system that the server is ready to process events
            NSHelper.print("Indicating to orbix that its ready to process events");
            // Without an activator the server runs its own event loop. Otherwise it calls
            // impl_is_ready under "NS". Both use IT_NS_TIMEOUT, and the process exits 0 when they
            // return.
            if(_OrbixWeb.ORB(orb).activator()==null)
                _OrbixWeb.ORB(orb).processEvents(nsprop.IT_NS_TIMEOUT);
            else
                _OrbixWeb.ORB(orb).impl_is_ready("NS",nsprop.IT_NS_TIMEOUT);

            // the event loop has returned
            do_exit(0);

        } // try
        catch (SystemException se)
        {
            // Any SystemException during startup or serving ends the process with status 1.
            NSHelper.print("SystemException occurred in NS.java main");
            NSHelper.print("Error : " + se.toString());
            do_exit(1);
        }  	// catch exception

        // no code here as its never reached
    } // main


    /** do_exit method used to exit the program */
    public final static void do_exit(int exit_status)
    {
        // Never returns, so no statement after a do_exit call runs.
        NSHelper.print("The Name Server is exiting with status: " + exit_status + "....");
        System.exit(exit_status);
    } //do_exit

    /** print syntax when called method is called */
    public final static void syntax_error()
    {
        // Always exits with status 1. The break after each syntax_error call is never reached.
        System.out.println(
            "usage: ns [-v] [-j <-java switch> ] [-V(erbose)] [-t(imeout)] " +
            "[-e cachesize] [-I (iorfile)] [-l {allow LoadBalancing}] " +
            "[-h hashtable_size] [-p threadpool_size] [-r names_repository]" +
            " [-c] [-semisecure | -secure] ");


        do_exit(1);
    } //syntax_error


} //class NS
