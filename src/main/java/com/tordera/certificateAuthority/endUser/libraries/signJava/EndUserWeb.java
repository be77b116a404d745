package com.tordera.certificateAuthority.endUser.libraries.signJava;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

/**
 * Web tools.
 * NOTE: this class just convenient helper class.
 */
public class EndUserWeb {
	/**
	 * Read on every connection; if it is null, each download or upload returns null.
	 */
	EndUserProxySettings settings = null;
	
	/**
	 * Class constructor.
	 * @param _settings Proxy setting object.
	 */
	public EndUserWeb(EndUserProxySettings _settings) {
		settings = _settings;
	}
	
	/**
	 * Create Http connection.
	 * @param Address Target.
	 * @return Connection object or Null if error occurred.
	 */
	private HttpURLConnection CreateConnection(String Address) {
		try {
			URL url = new URL(Address);
			HttpURLConnection connection;
	
			// The proxy is given to this connection only, so other HTTP connections in the JVM
			// are not affected by it.
			if(settings.GetUseProxy()) {
				Proxy proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(settings.GetAddress(), Integer.parseInt(settings.GetPort())));
				
				connection = (HttpURLConnection) url.openConnection(proxy);
		
				if(!settings.GetAnonymous()) {
					// Basic proxy credentials are "user:password" encoded with the platform
					// default charset and then Base64.
					connection.setRequestProperty("Proxy-Authorization", "Basic " + new String(EndUserBASE64Converter.Encode(new String(settings.GetUser() + ":" + settings.GetPassword()).getBytes())));
				}
			} else {
				connection = (HttpURLConnection) url.openConnection();
			}
			
			connection.setDoInput(true);
			// Output is enabled for GET as well, but DownloadFile never writes a body.
			connection.setDoOutput(true);
			connection.setRequestProperty("Accept", "*/*");
			connection.setRequestProperty("Pragma", "no-cache");
	
			// A 3xx reply is not followed, so callers read the redirect response's own body.
			connection.setInstanceFollowRedirects(false);
			return connection;
		} catch(Exception e) {
		}
		
		// Any failure ends here, including a malformed address or null settings.
		return null;
	}
	
	/**
	 * Download file.
	 * @param URL Target.
	 * @return Downloaded data or Null if error occurred.
	 */
	public byte[] DownloadFile(String URL) {
		HttpURLConnection connection = null;
		InputStream input = null;
		try {
			// A null connection throws on the next line; the catch below turns that into a null
			// result.
			connection = CreateConnection(URL);
			connection.setRequestMethod("GET");
	
			connection.connect();
			
			input  = connection.getInputStream();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];	
		    int    len    = 0;
		
		    // read() returns -1 only at end of stream. The whole body is held in memory, up to
		    // 1024 bytes per read.
		    while( (len = input.read(buffer)) != -1 ) {
		        output.write( buffer, 0, len );
		    }
		
		    output.close();
		    input.close();
		
		    connection.disconnect();
		    
		    return output.toByteArray();
		} catch(Exception e) {
		} finally {
			try {
				if(input != null) input.close();
			} catch(Exception e) {
			}
			if(connection != null) connection.disconnect();
		}
		
		// Also reached when the status is 400 or higher, because getInputStream then throws.
		return null;
	}
	
	/**
	 * Upload file.
	 * @param URL Target.
	 * @param Data Data to upload.
	 * @return Server response data or Null if error occurred.
	 */
	public byte[] UploadFile(String URL, byte[] Data) {
		HttpURLConnection connection = null;
		InputStream input = null;
		try {
			connection = CreateConnection(URL);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Referer", URL);
			// An absent body is sent as length 0, matching the write skipped below.
			connection.setRequestProperty("Content-Length", Integer.toString(Data != null ? Data.length : 0));
	
			connection.connect();
			
			if((Data != null) && (Data.length != 0)) {
				OutputStream output = connection.getOutputStream();
	
				output.write(Data);
				output.flush();
				output.close();
			}
	
			// This waits for the response. A status of 400 or higher throws and yields null.
			input = connection.getInputStream();
			ByteArrayOutputStream output = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];	
		    int    len    = 0;	    
		
		    while( (len = input.read(buffer)) != -1 ) {
		        output.write( buffer, 0, len );
		    }
		
		    output.close();
		    input.close();
		
		    connection.disconnect();
		    
		    return output.toByteArray();
		} catch(Exception e) {
		} finally {
			try {
				if(input != null) input.close();
			} catch(Exception e) {
			}
			if(connection != null) connection.disconnect();
		}
		
		return null;
	}			
}
