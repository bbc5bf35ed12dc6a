/*
 * Converts images to Base64 text and back: one method reads an image file, re-encodes it in the
 * format named by its extension and Base64-encodes the bytes, and the other decodes Base64 text
 * into a new file, with failures printed rather than thrown.
 */
package com.aa.nova.auth.integration.sap.util;

import com.sun.org.apache.xerces.internal.impl.dv.util.Base64;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;

public final class ImageConverter {

    private ImageConverter() {
    }

    /**
     * Any exception, such as a missing file or an unreadable image, leaves the empty string as the
     * result.
     */
    public static String getBinaryFromImage(String path) {
        String fileAsBinary = "";
        try {
            BufferedImage originalImage = ImageIO.read(new File(path));
            // re-encode the image in the format given by the file extension
            ByteArrayOutputStream baops = new ByteArrayOutputStream();
            ImageIO.write(originalImage, getExtension(path), baops);
            byte[] bytes = baops.toByteArray();
            fileAsBinary = Base64.encode(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return fileAsBinary;
    }


    /**
     * An existing file is never overwritten, and invalid Base64 makes the decoder throw before the
     * try, so that exception reaches the caller.
     */
    public static void saveFile(String content, String filePath) {
        if (!new File(filePath).exists()) {
            byte[] decodedBytes = java.util.Base64.getDecoder().decode(content);
            try {
                FileUtils.writeByteArrayToFile(new File(filePath), decodedBytes);
                System.out.println("file saved");
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * For example "logo.png" gives "png", while a path with no dot, or only a leading one as in
     * ".png", gives "".
     */
    private static String getExtension(String path) {
        String extension = "";
        int index = path.lastIndexOf('.');
        if (index > 0) {
            extension = path.substring(index + 1);
        }
        return extension;
    }
}
