/*
 * Stand-in backend, files: the images the seed data names (one solid colour per name, size from
 * a "_W*H" suffix as the start page asks for) and the APK files of the version check.
 */
package server;

import com.google.gson.JsonElement;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

class MediaRoutes {

    /**
     * Any name that fits IMAGE is served, whether or not the seed names it, as one flat colour
     * taken from the name's hash; with no size it is 200 by 200.
     */
    private static final Pattern IMAGE = Pattern.compile("/img/(.+?)(?:_(\\d{1,4})\\*(\\d{1,4}))?\\.(png|jpe?g)");

    static void register(StubServer s) {
        s.route("service", "/img/*", MediaRoutes::image);
        s.route("service", "/download/*", req -> apk(s, req));
    }

    private static Object image(StubServer.Req req) throws Exception {
        Matcher m = IMAGE.matcher(StubServer.decode(req.path));
        if (!m.matches()) {
            return StubServer.Reply.text(404, "no image " + req.path);
        }
        int w = m.group(2) == null ? 200 : Integer.parseInt(m.group(2));
        int h = m.group(3) == null ? 200 : Integer.parseInt(m.group(3));
        BufferedImage img = new BufferedImage(Math.max(w, 1), Math.max(h, 1), BufferedImage.TYPE_INT_RGB);
        int hash = m.group(1).hashCode();
        Color c = new Color(96 + (hash & 0x7f), 96 + ((hash >> 8) & 0x7f), 96 + ((hash >> 16) & 0x7f));
        Graphics2D g = img.createGraphics();
        g.setColor(c);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        String format = m.group(4).equals("png") ? "png" : "jpg";
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, format, out);
        return new StubServer.Reply(200, format.equals("png") ? "image/png" : "image/jpeg", out.toByteArray());
    }

    /** An APK named by a version entry: an empty zip archive. */
    private static Object apk(StubServer s, StubServer.Req req) {
        for (String pkg : s.seed("shell").getAsJsonObject("versions").keySet()) {
            JsonElement url = s.seed("shell").getAsJsonObject("versions").getAsJsonObject(pkg).get("url");
            if (url.getAsString().endsWith(req.path)) {
                // Only an empty zip comes back, so nothing served here can be installed.
                byte[] zip = new byte[22];
                zip[0] = 'P';
                zip[1] = 'K';
                zip[2] = 5;
                zip[3] = 6;
                return new StubServer.Reply(200, "application/vnd.android.package-archive", zip);
            }
        }
        return StubServer.Reply.text(404, "no file " + req.path);
    }
}
