package IE.Gallerel.OrbixWeb.SSL;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.UUID;

import org.bouncycastle.asn1.pkcs.PrivateKeyInfo;
import org.bouncycastle.openssl.PEMEncryptedKeyPair;
import org.bouncycastle.openssl.PEMKeyPair;
import org.bouncycastle.openssl.PEMParser;
import org.bouncycastle.openssl.jcajce.JcaPEMKeyConverter;
import org.bouncycastle.openssl.jcajce.JceOpenSSLPKCS8DecryptorProviderBuilder;
import org.bouncycastle.openssl.jcajce.JcePEMDecryptorProviderBuilder;
import org.bouncycastle.pkcs.PKCS8EncryptedPrivateKeyInfo;

/**
 * Stand-in for the vendor runtime's SSL settings of this process. The certificates and the
 * password-protected PEM private key are read and checked when they are set; once an invocation
 * policy is set, the ORB's listener serves IIOP over TLS (JacORB's JSSE support) with them: TLS
 * only under the secure policy, TLS and plain IIOP under the semi-secure one. Part of the runtime
 * stand-in in stubs/ (see the README).
 */
public class IT_SSL
{
    public static final int SECURE_POLICY = 33;
    public static final int SEMI_SECURE_POLICY = 35;
    /** JacORB's association options: integrity and confidentiality, and trust in the client. */
    private static final int PROTECTION = 0x06;
    private static final int TRUST_IN_CLIENT = 0x40;
    private static final int TRUST_IN_TARGET = 0x20;

    private static final java.security.Provider BC = new org.bouncycastle.jce.provider.BouncyCastleProvider();
    private static IT_SSL instance;

    private String password;
    private X509Certificate[] chain;
    private PrivateKey key;
    private final List<X509Certificate> trusted = new ArrayList<X509Certificate>();
    private boolean clientAuthentication;
    private int policy;

    public static synchronized IT_SSL init()
    {
        if (instance == null)
            instance = new IT_SSL();
        return instance;
    }

    public boolean hasPassword()
    {
        return password != null;
    }

    public void setPrivateKeyPassword(String password)
    {
        this.password = password;
    }

    public void setApplicationCertChain(IT_X509Cert[] certs)
    {
        chain = new X509Certificate[certs.length];
        for (int i = 0; i < certs.length; i++)
            chain[i] = certs[i].certificate;
    }

    /** Reads the PEM key, decrypting it with the private key password when it is encrypted. */
    public void setRSAPrivateKeyFromFile(String file, int format) throws IOException, GeneralSecurityException
    {
        char[] secret = password == null ? new char[0] : password.toCharArray();
        try (PEMParser parser = new PEMParser(new FileReader(file)))
        {
            Object pem = parser.readObject();
            JcaPEMKeyConverter converter = new JcaPEMKeyConverter();
            if (pem instanceof PKCS8EncryptedPrivateKeyInfo)
                key = converter.getPrivateKey(((PKCS8EncryptedPrivateKeyInfo) pem).decryptPrivateKeyInfo(
                    new JceOpenSSLPKCS8DecryptorProviderBuilder().setProvider(BC).build(secret)));
            else if (pem instanceof PEMEncryptedKeyPair)
                key = converter.getKeyPair(((PEMEncryptedKeyPair) pem).decryptKeyPair(
                    new JcePEMDecryptorProviderBuilder().setProvider(BC).build(secret))).getPrivate();
            else if (pem instanceof PEMKeyPair)
                key = converter.getKeyPair((PEMKeyPair) pem).getPrivate();
            else if (pem instanceof PrivateKeyInfo)
                key = converter.getPrivateKey((PrivateKeyInfo) pem);
            else
                throw new GeneralSecurityException("No private key in " + file);
        }
        catch (org.bouncycastle.pkcs.PKCSException | org.bouncycastle.operator.OperatorCreationException e)
        {
            throw new GeneralSecurityException("Cannot decrypt the private key in " + file + ": " + e.getMessage(), e);
        }
    }

    public void addTrustedCert(String file, int format) throws IOException, GeneralSecurityException
    {
        trusted.add(new IT_X509Cert(file, format).certificate);
    }

    public void setClientAuthentication(boolean on)
    {
        clientAuthentication = on;
    }

    public void setInvocationPolicy(int policy)
    {
        this.policy = policy;
    }

    /** There is no locator daemon here to tell, so the categories given for servers change nothing. */
    public void specifySecurityForServers(IT_CommsSecuritySpec[] specs)
    {
    }

    /**
     * The JacORB settings that make the listener serve TLS with this process's key and certificates,
     * kept in a keystore file of its own; none while no policy is set.
     */
    public static synchronized Properties orbProperties()
    {
        Properties props = new Properties();
        if (instance == null || instance.policy == 0)
            return props;
        try
        {
            String secret = UUID.randomUUID().toString();
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(null, null);
            store.setKeyEntry("server", instance.key, secret.toCharArray(), instance.chain);
            for (int i = 0; i < instance.trusted.size(); i++)
                store.setCertificateEntry("trusted" + i, instance.trusted.get(i));
            File file = File.createTempFile("ns-ssl", ".p12");
            file.deleteOnExit();
            try (FileOutputStream out = new FileOutputStream(file))
            {
                store.store(out, secret.toCharArray());
            }
            int required = instance.policy == SECURE_POLICY ? PROTECTION | (instance.clientAuthentication ? TRUST_IN_CLIENT : 0) : 0;
            props.setProperty("jacorb.security.support_ssl", "on");
            props.setProperty("jacorb.ssl.socket_factory", "org.jacorb.security.ssl.sun_jsse.SSLSocketFactory");
            props.setProperty("jacorb.ssl.server_socket_factory", "org.jacorb.security.ssl.sun_jsse.SSLServerSocketFactory");
            props.setProperty("jacorb.security.keystore", file.getPath());
            props.setProperty("jacorb.security.keystore_password", secret);
            props.setProperty("jacorb.security.keystore_type", "JKS");
            props.setProperty("jacorb.security.jsse.trustees_from_ks", "on");
            props.setProperty("jacorb.security.ssl.server.supported_options",
                Integer.toHexString(PROTECTION | TRUST_IN_TARGET | (instance.clientAuthentication ? TRUST_IN_CLIENT : 0)));
            props.setProperty("jacorb.security.ssl.server.required_options", Integer.toHexString(required));
            props.setProperty("jacorb.security.ssl.client.supported_options", Integer.toHexString(PROTECTION | TRUST_IN_TARGET));
            return props;
        }
        catch (IOException | GeneralSecurityException e)
        {
            throw new org.omg.CORBA.INITIALIZE("Cannot set up SSL: " + e);
        }
    }
}
