// Stand-in for ML Kit's barcode detector (native, does not run on the JVM): decodes the image with ZXing and reports ML Kit Barcodes.
package com.google.mlkit.vision.barcode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.Image;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.odml.image.BitmapExtractor;
import com.google.android.odml.image.MlImage;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.GenericMultipleBarcodeReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ZxingBarcodeScanner implements BarcodeScanner {

    /** ML Kit format bit and the ZXing format it stands for. */
    private static final Map<Integer, BarcodeFormat> FORMATS = new LinkedHashMap<>();

    static {
        FORMATS.put(Barcode.FORMAT_CODE_128, BarcodeFormat.CODE_128);
        FORMATS.put(Barcode.FORMAT_CODE_39, BarcodeFormat.CODE_39);
        FORMATS.put(Barcode.FORMAT_CODE_93, BarcodeFormat.CODE_93);
        FORMATS.put(Barcode.FORMAT_CODABAR, BarcodeFormat.CODABAR);
        FORMATS.put(Barcode.FORMAT_DATA_MATRIX, BarcodeFormat.DATA_MATRIX);
        FORMATS.put(Barcode.FORMAT_EAN_13, BarcodeFormat.EAN_13);
        FORMATS.put(Barcode.FORMAT_EAN_8, BarcodeFormat.EAN_8);
        FORMATS.put(Barcode.FORMAT_ITF, BarcodeFormat.ITF);
        FORMATS.put(Barcode.FORMAT_QR_CODE, BarcodeFormat.QR_CODE);
        FORMATS.put(Barcode.FORMAT_UPC_A, BarcodeFormat.UPC_A);
        FORMATS.put(Barcode.FORMAT_UPC_E, BarcodeFormat.UPC_E);
        FORMATS.put(Barcode.FORMAT_PDF417, BarcodeFormat.PDF_417);
        FORMATS.put(Barcode.FORMAT_AZTEC, BarcodeFormat.AZTEC);
    }

    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private boolean closed;

    ZxingBarcodeScanner(int formats) {
        Set<BarcodeFormat> possibleFormats = EnumSet.noneOf(BarcodeFormat.class);
        for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
            if (formats == Barcode.FORMAT_ALL_FORMATS || (formats & format.getKey()) != 0) {
                possibleFormats.add(format.getValue());
            }
        }
        hints.put(DecodeHintType.POSSIBLE_FORMATS, possibleFormats);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
    }

    @Override
    public Task<List<Barcode>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new MlKitException("This detector is already closed!", MlKitException.CANCELLED));
        }
        try {
            // The task comes back already complete, because the decoding runs here on the calling
            // thread. ML Kit instead returns a pending task and decodes off the calling thread.
            return Tasks.forResult(decode(image));
        } catch (RuntimeException e) {
            return Tasks.forException(new MlKitException("Failed to decode the image: " + e, MlKitException.INTERNAL));
        }
    }

    @Override
    public Task<List<Barcode>> process(MlImage image) {
        return process(InputImage.fromBitmap(BitmapExtractor.extract(image), image.getRotation()));
    }

    @Override
    public Task<List<Barcode>> process(Bitmap bitmap, int rotationDegrees) {
        return process(InputImage.fromBitmap(bitmap, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees) {
        return process(InputImage.fromMediaImage(image, rotationDegrees));
    }

    @Override
    public Task<List<Barcode>> process(Image image, int rotationDegrees, Matrix matrix) {
        return process(InputImage.fromMediaImage(image, rotationDegrees, matrix));
    }

    @Override
    public Task<List<Barcode>> process(ByteBuffer byteBuffer, int width, int height, int rotationDegrees, int format) {
        return process(InputImage.fromByteBuffer(byteBuffer, width, height, rotationDegrees, format));
    }

    @Override
    public int getDetectorType() {
        return TYPE_BARCODE_SCANNING;
    }

    @Override
    public Feature[] getOptionalFeatures() {
        return new Feature[0];
    }

    @Override
    public void close() {
        closed = true;
    }

    private List<Barcode> decode(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = rotate(luminance(image), width, height, image.getRotationDegrees());
        if (image.getRotationDegrees() == 90 || image.getRotationDegrees() == 270) {
            int swap = width;
            width = height;
            height = swap;
        }
        BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false)));
        Result[] results;
        try {
            results = new GenericMultipleBarcodeReader(new MultiFormatReader()).decodeMultiple(binaryBitmap, hints);
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
        List<Barcode> barcodes = new ArrayList<>();
        for (Result result : results) {
            Integer format = formatOf(result.getBarcodeFormat());
            if (format != null) {
                barcodes.add(new Barcode(new ResultSource(result, format)));
            }
        }
        return barcodes;
    }

    /** The grey values of the image as taken (before rotation), one byte a pixel, row by row. */
    private static byte[] luminance(InputImage image) {
        int width = image.getWidth();
        int height = image.getHeight();
        byte[] luminance = new byte[width * height];
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap != null) {
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            for (int i = 0; i < pixels.length; i++) {
                int pixel = pixels[i];
                int r = (pixel >> 16) & 0xff;
                int g = (pixel >> 8) & 0xff;
                int b = pixel & 0xff;
                luminance[i] = (byte) ((r + 2 * g + b) / 4);
            }
            return luminance;
        }
        if (image.getMediaImage() != null) {
            // The first plane of a YUV image is the luminance, rowStride bytes a row.
            Image.Plane plane = image.getPlanes()[0];
            ByteBuffer buffer = plane.getBuffer();
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    luminance[y * width + x] = buffer.get(y * plane.getRowStride() + x * plane.getPixelStride());
                }
            }
            return luminance;
        }
        // NV21 and YV12 byte buffers start with the width * height luminance bytes.
        ByteBuffer buffer = image.getByteBuffer().duplicate();
        buffer.rewind();
        buffer.get(luminance);
        return luminance;
    }

    private static byte[] rotate(byte[] luminance, int width, int height, int rotationDegrees) {
        if (rotationDegrees % 360 == 0) {
            return luminance;
        }
        byte[] rotated = new byte[luminance.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                byte value = luminance[y * width + x];
                switch (rotationDegrees) {
                    case 90: rotated[x * height + (height - 1 - y)] = value; break;
                    case 180: rotated[(height - 1 - y) * width + (width - 1 - x)] = value; break;
                    case 270: rotated[(width - 1 - x) * height + y] = value; break;
                    default: throw new IllegalArgumentException("Rotation must be 0, 90, 180 or 270: " + rotationDegrees);
                }
            }
        }
        return rotated;
    }

    private static Integer formatOf(BarcodeFormat barcodeFormat) {
        for (Map.Entry<Integer, BarcodeFormat> format : FORMATS.entrySet()) {
            if (format.getValue() == barcodeFormat) {
                return format.getKey();
            }
        }
        return null;
    }

    /** One ZXing result as the source of an ML Kit Barcode. */
    private static final class ResultSource implements BarcodeSource {
        private final Result result;
        private final int format;

        ResultSource(Result result, int format) {
            this.result = result;
            this.format = format;
        }

        @Override
        public int getFormat() {
            return format;
        }

        @Override
        public int getValueType() {
            // This stub only ever reports the product or text value type. ML Kit also parses the
            // content of a code, such as a QR code, into value types like URL, Wi-Fi or contact
            // info.
            switch (format) {
                case Barcode.FORMAT_EAN_13:
                case Barcode.FORMAT_EAN_8:
                case Barcode.FORMAT_UPC_A:
                case Barcode.FORMAT_UPC_E:
                    return Barcode.TYPE_PRODUCT;
                default:
                    return Barcode.TYPE_TEXT;
            }
        }

        @Override
        public Rect getBoundingBox() {
            Point[] points = getCornerPoints();
            if (points.length == 0) {
                return null;
            }
            Rect rect = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
            for (Point point : points) {
                rect.union(point.x, point.y);
            }
            return rect;
        }

        @Override
        public Point[] getCornerPoints() {
            // The corners come from ZXing's result points. For a QR code these are finder-pattern
            // centres, and for a one-dimensional code they are two end points. So there can be
            // fewer than the four corners ML Kit reports, and the bounding box built from them
            // lies inside the code rather than around it.
            ResultPoint[] resultPoints = result.getResultPoints();
            if (resultPoints == null) {
                return new Point[0];
            }
            List<Point> points = new ArrayList<>();
            for (ResultPoint resultPoint : resultPoints) {
                if (resultPoint != null) {
                    points.add(new Point(Math.round(resultPoint.getX()), Math.round(resultPoint.getY())));
                }
            }
            return points.toArray(new Point[0]);
        }

        @Override
        public String getDisplayValue() {
            // The display value here is always the same text as the raw value, whereas ML Kit can
            // give a formatted display value for structured content.
            return result.getText();
        }

        @Override
        public String getRawValue() {
            return result.getText();
        }

        @Override
        public byte[] getRawBytes() {
            return result.getRawBytes();
        }

        @Override
        public Barcode.CalendarEvent getCalendarEvent() {
            // This getter and the structured-content getters after it always return null in this
            // stub. ML Kit fills the one that matches the barcode's value type.
            return null;
        }

        @Override
        public Barcode.ContactInfo getContactInfo() {
            return null;
        }

        @Override
        public Barcode.DriverLicense getDriverLicense() {
            return null;
        }

        @Override
        public Barcode.Email getEmail() {
            return null;
        }

        @Override
        public Barcode.GeoPoint getGeoPoint() {
            return null;
        }

        @Override
        public Barcode.Phone getPhone() {
            return null;
        }

        @Override
        public Barcode.Sms getSms() {
            return null;
        }

        @Override
        public Barcode.UrlBookmark getUrl() {
            return null;
        }

        @Override
        public Barcode.WiFi getWifi() {
            return null;
        }
    }
}
