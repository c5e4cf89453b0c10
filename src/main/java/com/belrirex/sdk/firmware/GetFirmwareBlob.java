/*
 * Downloads a firmware file over HTTPS and hands back its bytes, either directly or through a
 * promise. The blocking getFirmwareBlob pulls the filename and session from the request's
 * SoapObject and the id and password from its credentials, appends them as a query string to the
 * environment's firmware location, pins TLS for the host through TrustKit and reads the whole body
 * into memory. getFirmwareBlobAsync runs that same method on an AsyncTask and routes the outcome
 * through eventHandler, which by default is this object, into the instance's single Deferred. Any
 * failure ends as a logged message and a null result rather than an exception.
 */
package com.belrirex.sdk.firmware;

import android.os.AsyncTask;
import android.os.Build;

import com.belrirex.sdk.auth.data.soap.userSessionDetails;
import com.belrirex.sdk.entry.EmergeSDK;
import com.belrirex.sdk.firmware.data.appGetFirmwareBlobRequest;
import com.belrirex.sdk.helper.LoggerHelper;
import com.belrirex.sdk.io.soap.data.IWsdl2CodeEvents;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.jdeferred.Promise;
import org.jdeferred.impl.DeferredObject;

import org.jdeferred.Deferred;

import app.strings2.StringTable;

import org.ksoap2.HeaderProperty;

import com.datatheorem.android.trustkit.TrustKit;

public class GetFirmwareBlob implements IWsdl2CodeEvents {

    public static final String FILE_INDEX = null;
    public static final String SESSION_DETAILS = null;
    /**
     * Shared by every async call on this instance; the Wsdl2Code callbacks below are the only code
     * that settles it, so one instance carries one settled outcome.
     */
    private final Deferred deferred = new DeferredObject();

    static {
        // fills the static string fields of this class
        StringTable.initFields(GetFirmwareBlob.class, 870);
    }

    /**
     * Delegates with a default encoding name taken from StringTable.
     */
    public static String convertInputStreamToString(InputStream inputStream) throws Exception {
        return convertInputStreamToString(inputStream, StringTable.get(72468));
    }

    /**
     * Chooses the reader's charset by checking the first bytes for a two- or three-byte byte-order
     * mark, falling back to defaultEncoding when none matches.
     */
    public static Reader inputStreamToReader(BufferedInputStream inputStream, String defaultEncoding) throws IOException {
        String encoding = null;

        // Three is the longest mark checked, so reset can always rewind to the start.
        inputStream.mark(3);
        int b0 = inputStream.read();
        int b1 = inputStream.read();
        if (b0 == 0xff && b1 == 0xfe) {
            encoding = StringTable.get(72469);
        } else if (b0 == 0xfe && b1 == 0xff) {
            encoding = StringTable.get(72470);
        } else {
            int b2 = inputStream.read();
            if (b0 == 0xef && b1 == 0xbb && b2 == 0xbf) {
                encoding = StringTable.get(72471);
            } else {
                // With no mark found the stream is reset so the bytes just peeked are decoded as
                // content; when a mark matches it is left consumed and never reaches the reader.
                if (defaultEncoding.equals(StringTable.get(72472))) {
                    encoding = StringTable.get(72473);
                    inputStream.reset();
                } else {
                    encoding = defaultEncoding.toUpperCase();
                    inputStream.reset();
                }
            }
        }
        return new InputStreamReader(inputStream, encoding);
    }

    /**
     * Reads the whole stream into memory in 4096-char chunks; closing the reader also closes the
     * stream passed in.
     */
    public static String convertInputStreamToString(InputStream inputStream, String defaultEncoding) throws Exception {
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        BufferedReader br = new BufferedReader(inputStreamToReader(bis, defaultEncoding),4096);
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        int bytesRead;
        while((bytesRead = br.read(buf)) != -1) {
            sb.append(buf, 0, bytesRead);
        }
        br.close();
        return sb.toString();
    }

    @Override
    public void Wsdl2CodeFinished(String methodName, Object Data) {
        deferred.resolve(Data);
    }

    @Override
    public void Wsdl2CodeFinishedWithException(Exception ex) {
        deferred.reject(ex);
    }

    @Override
    public void Wsdl2CodeEndedRequest() {

    }

    @Override
    public void Wsdl2CodeStartedRequest() {
        // Sent as a progress notification before the background work starts, so promise listeners
        // see it ahead of resolve or reject.
        deferred.notify(StringTable.get(72474));
    }

    public String url = StringTable.get(72467);
    /**
     * Async results go through this handler; if it is replaced, the promise from
     * getFirmwareBlobAsync is settled only when something calls back into this instance.
     */
    public IWsdl2CodeEvents eventHandler = this;

    public int timeOut = 60000;
    public int deferredTimeout = 60000;

    public firmwareUpdateResponse getFirmwareBlob(appGetFirmwareBlobRequest request) {
        return getFirmwareBlob(request, null);
    }

    public Promise getFirmwareBlobAsync(appGetFirmwareBlobRequest request) {
        return getFirmwareBlobAsync(request, null);
    }

    public firmwareUpdateResponse getFirmwareBlob(appGetFirmwareBlobRequest request, List<HeaderProperty> callHeaders) {
        try {

            String filename = request.request.getPropertyAsString(StringTable.get(72476));

            String serialNo = request.apiCredentials.apiId;
            String sha1Password = request.apiCredentials.sha1Password;

            // A missing session makes the field reads below throw, which the outer catch turns
            // into a logged null result.
            userSessionDetails session = (userSessionDetails) request.request.getProperty(StringTable.get(72477));

            String sessionKey = session.sessionKey;
            String userId = String.valueOf(session.userId);

            String requestQS = filename +
                               StringTable.get(72478) + sha1Password +
                               StringTable.get(72479) + serialNo +
                               StringTable.get(72480) + userId +
                               StringTable.get(72481) + sessionKey ;

            URL url = new URL(EmergeSDK.getInstance().getDataSource().getEnvironment().getFirmwareLocation() + requestQS);

            // Used only if looking up the environment host throws.
            String httpsUrl = StringTable.get(72482);
            try {
                httpsUrl = EmergeSDK.getInstance().getDataSource().getEnvironment().getHost();
            } catch (Exception e) {
                // keep the default host
            }

            SSLSocketFactory factory = TrustKit
                    .getInstance()
                    .getSSLSocketFactory(httpsUrl);

            // Changes the process-wide default, so every HttpsURLConnection opened afterwards uses
            // this pinned factory too.
            HttpsURLConnection.setDefaultSSLSocketFactory(factory);

            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            // Bounds only the connect phase, at 30000 ms.
            urlConnection.setConnectTimeout(30000);

            if (Build.VERSION.SDK != null)
                urlConnection.setRequestProperty(StringTable.get(72483), StringTable.get(72484));

            try {
                BufferedInputStream bis = new BufferedInputStream(urlConnection.getInputStream());

                ByteArrayOutputStream os = new ByteArrayOutputStream();

                int bufferSize = 4096;
                int actualBytesRead;
                byte buffer[] = new byte[bufferSize];

                // The full body is buffered in memory before it is wrapped in a response.
                while ((actualBytesRead = bis.read(buffer)) != -1) {
                    os.write(buffer, 0, actualBytesRead);
                }

                os.flush();
                os.close();

                bis.close();

                byte[] blob = os.toByteArray();

                return new firmwareUpdateResponse(blob);

            } catch (FileNotFoundException ex) {
                BufferedInputStream errorStream = new BufferedInputStream(urlConnection.getErrorStream());
                new BufferedInputStream(urlConnection.getErrorStream());
                return null;
            }

        } catch (SocketTimeoutException ex) {
            LoggerHelper.logInfo(StringTable.get(72475), ex.getMessage());
        } catch (Exception ex) {
            LoggerHelper.logInfo(StringTable.get(72475), ex.getMessage());
        }
        return null;

    }


    /**
     * Returns the promise at once, before the task runs; the request is captured by the anonymous
     * task and read on the background thread.
     */
    public Promise getFirmwareBlobAsync(appGetFirmwareBlobRequest request, final List<HeaderProperty> callHeaders) {
        new AsyncTask<Void, Void, firmwareUpdateResponse>() {

            @Override
            public void onPreExecute() {
                eventHandler.Wsdl2CodeStartedRequest();
            }

            @Override
            public firmwareUpdateResponse doInBackground(Void... args) {
                return getFirmwareBlob(request, callHeaders);
            }

            @Override
            public void onPostExecute(firmwareUpdateResponse result) {

                eventHandler.Wsdl2CodeEndedRequest();

                // Any non-null result resolves, even one with status false: an empty body gives a
                // resolved promise whose blob is null.
                if (result != null)
                    eventHandler.Wsdl2CodeFinished(StringTable.get(67186), result);
                else
                    eventHandler.Wsdl2CodeFinishedWithException(new Exception("Firmware blob could not be retrieved"));
            }
        }.execute();

        return deferred.promise();
    }


    /**
     * Sets blob and status true only for a non-empty array; null or zero-length input leaves blob
     * null and status false.
     */
    public static class firmwareUpdateResponse
    {
        public byte[] blob = null;
        public Boolean status = false;


        public firmwareUpdateResponse(byte[] blob) {
            if(blob != null && blob.length  > 0) {
                this.blob = blob;
                this.status = true;
            }
        }
    }

}
