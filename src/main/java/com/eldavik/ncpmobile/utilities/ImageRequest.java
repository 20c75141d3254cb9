/*
 * Downloads the resource at a URL and saves it as a private file of the app. The whole body is
 * first read into memory through copy, then written out in one go. Any IOException is swallowed,
 * and the method returns nothing either way.
 */
package com.eldavik.ncpmobile.utilities;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class ImageRequest {
	
	private static final int BUFFER_IO_SIZE = 8000;

	public static void getImage(Context context, String url) {		
		try {
			// Open an input stream at the specified location
			BufferedInputStream fin = new BufferedInputStream(new URL(url).openStream(), BUFFER_IO_SIZE);
			ByteArrayOutputStream bout = new ByteArrayOutputStream();
			BufferedOutputStream out = new BufferedOutputStream(bout, BUFFER_IO_SIZE);

			ImageRequest.copy(fin, out);
			// The BufferedOutputStream may still hold up to 8000 bytes that have not reached bout,
			// so it must be flushed before bout is read.
			out.flush();

			// The file is named after the text following the last '/', so ".../img/logo.png" gives
			// "logo.png"; MODE_PRIVATE replaces any file with the same name.
			FileOutputStream fos = context.openFileOutput(url.substring(url.lastIndexOf("/") + 1), Context.MODE_PRIVATE);
			fos.write(bout.toByteArray());
			fos.close();
		} catch (IOException e1) {
		}
	}

	private static void copy(InputStream in , OutputStream out) throws IOException  {
		byte[] buff = new byte[256];	
		while (true) {
			// read returns -1 at end of stream; otherwise it returns how many bytes, up to 256,
			// were filled.
			int len = in.read(buff);
			if (len < 0)
				break;
			out.write(buff, 0, len);
		}
	}
}
