// Stand-in for Amazon Rekognition's DetectLabels (an outside service): labels a picture from its own pixels (paper, text, receipt, card); not the real service.
package com.eldavik.stubs.rekognition;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Speaks the service's JSON protocol (POST, header X-Amz-Target: RekognitionService.DetectLabels,
 * body {"Image":{"Bytes":base64},"MaxLabels":n,"MinConfidence":c}). Mount it on a loopback server
 * with {@link #mount(HttpServer)}; the receipt SDK sends to {@code <ncp.backend.url>rekognition}
 * when that property is set. The labels come from simple measures of the picture: a bright,
 * colourless page is "Paper"; dark strokes on it are "Text"; paper with text in a tall shape is a
 * "Receipt"; a colourful card-shaped picture is a "Credit Card".
 */
public final class RekognitionStandIn implements HttpHandler {

    public static final String PATH = "/rekognition";

    /** A detected label. */
    public static final class Label {
        public final String name;
        public final double confidence;

        Label(String name, double confidence) {
            this.name = name;
            this.confidence = confidence;
        }
    }

    public static void mount(HttpServer server) {
        server.createContext(PATH, new RekognitionStandIn());
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            // No request signature or credentials are checked here, unlike the real service, which
            // rejects requests that are not signed with AWS Signature Version 4.
            if (!"POST".equals(exchange.getRequestMethod()) || !"RekognitionService.DetectLabels".equals(target)) {
                send(exchange, 400, error("UnknownOperationException", "Only DetectLabels is served"));
                return;
            }
            JsonObject request = JsonParser.parseString(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8))
                    .getAsJsonObject();
            JsonObject image = request.has("Image") ? request.getAsJsonObject("Image") : null;
            if (image == null || !image.has("Bytes")) {
                send(exchange, 400, error("InvalidParameterException", "Image.Bytes is required"));
                return;
            }
            byte[] bytes = Base64.getDecoder().decode(image.get("Bytes").getAsString());
            int maxLabels = request.has("MaxLabels") ? request.get("MaxLabels").getAsInt() : 1000;
            double minConfidence = request.has("MinConfidence") ? request.get("MinConfidence").getAsDouble() : 55;

            List<Label> labels;
            try {
                labels = detectLabels(bytes, maxLabels, minConfidence);
            } catch (IllegalArgumentException e) {
                send(exchange, 400, error("InvalidImageFormatException", e.getMessage()));
                return;
            }
            JsonArray labelArray = new JsonArray();
            for (Label label : labels) {
                JsonObject entry = new JsonObject();
                entry.addProperty("Name", label.name);
                entry.addProperty("Confidence", label.confidence);
                // Instances and Parents are always empty in this stub, whereas Rekognition can
                // fill them with bounding boxes and parent label names.
                entry.add("Instances", new JsonArray());
                entry.add("Parents", new JsonArray());
                labelArray.add(entry);
            }
            JsonObject response = new JsonObject();
            response.add("Labels", labelArray);
            // A fixed model version string, not the version of a real label model.
            response.addProperty("LabelModelVersion", "stand-in");
            send(exchange, 200, response);
        } catch (RuntimeException e) {
            send(exchange, 400, error("InvalidParameterException", String.valueOf(e.getMessage())));
        }
    }

    /** Labels of an encoded picture (JPEG or PNG), most confident first. */
    public static List<Label> detectLabels(byte[] encodedImage, int maxLabels, double minConfidence) throws IOException {
        // ImageIO also decodes formats such as GIF and BMP, so this stub labels pictures that
        // Rekognition, which takes only JPEG and PNG, would reject as InvalidImageFormatException;
        // it also sets no limit on image size, where the service caps raw image bytes at 5 MB.
        BufferedImage picture = ImageIO.read(new ByteArrayInputStream(encodedImage));
        if (picture == null) {
            throw new IllegalArgumentException("The picture cannot be decoded");
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Sample at most about 400 x 400 points.
        int step = Math.max(1, Math.max(width, height) / 400);
        long samples = 0;
        long bright = 0;
        long dark = 0;
        long edges = 0;
        double saturationSum = 0;
        for (int y = 0; y < height; y += step) {
            int previousLuma = -1;
            for (int x = 0; x < width; x += step) {
                int rgb = picture.getRGB(x, y);
                int r = (rgb >> 16) & 0xFF;
                int g = (rgb >> 8) & 0xFF;
                int b = rgb & 0xFF;
                int luma = (299 * r + 587 * g + 114 * b) / 1000;
                int max = Math.max(r, Math.max(g, b));
                int min = Math.min(r, Math.min(g, b));
                saturationSum += max == 0 ? 0 : (max - min) / (double) max;
                if (luma >= 170) {
                    bright++;
                } else if (luma < 90) {
                    dark++;
                }
                if (previousLuma >= 0 && Math.abs(luma - previousLuma) > 60) {
                    edges++;
                }
                previousLuma = luma;
                samples++;
            }
        }
        double brightShare = bright / (double) samples;
        double darkShare = dark / (double) samples;
        double edgeShare = edges / (double) samples;
        double saturation = saturationSum / samples;
        double tallness = height / (double) width;
        double wideness = width / (double) height;

        List<Label> labels = new ArrayList<>();
        boolean paper = brightShare >= 0.5 && saturation < 0.25;
        boolean text = darkShare >= 0.003 && darkShare <= 0.45 && edgeShare >= 0.01;
        if (paper) {
            labels.add(new Label("Paper", 50 + 50 * brightShare));
        }
        if (text) {
            labels.add(new Label("Text", Math.min(99, 55 + edgeShare * 400)));
        }
        if (paper && text) {
            double shape = Math.min(1, Math.max(0, (tallness - 1) / 1.5));
            labels.add(new Label(tallness >= 1.3 ? "Receipt" : "Document", 50 + 45 * shape + 4 * brightShare));
        }
        if (wideness >= 1.45 && wideness <= 1.75 && saturation >= 0.25) {
            labels.add(new Label("Credit Card", Math.min(99, 50 + 100 * saturation)));
        }
        labels.removeIf(label -> label.confidence < minConfidence);
        labels.sort((a, b) -> Double.compare(b.confidence, a.confidence));
        return labels.size() > maxLabels ? new ArrayList<>(labels.subList(0, maxLabels)) : labels;
    }

    private static JsonObject error(String type, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("__type", type);
        body.addProperty("message", message);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/x-amz-json-1.1");
        exchange.getResponseHeaders().set("x-amzn-RequestId", Long.toHexString(System.nanoTime()));
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) > 0) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
