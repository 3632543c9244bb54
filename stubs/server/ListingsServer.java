/*
 * Stand-in for the movie listings server, which can't be had here. JDK only:
 *   java stubs/server/ListingsServer.java PORT      (from the project's root)
 * Serves the cities and movies of stubs/server/movies.tsv:
 *   GET /app/android/2.6/movies/?ka_city_mobile=C&limit=N&api_key=K
 *       {"movies":[{"id":…,"posterUrl":"http://HOST/posters/{size}/ID.png"},…]}, at most N; an
 *       unknown city gets an empty list; the key is not judged.
 *   GET /posters/SIZE/ID.png
 *       a PNG SIZE pixels wide, one solid colour that follows the id.
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public class ListingsServer {
  private static final Pattern POSTER = Pattern.compile("/posters/([1-9]\\d{0,2})/(\\d{1,9})\\.png");
  private static final Map<String, List<Integer>> MOVIES = new HashMap<>();

  public static void main(String[] args) throws IOException {
    for (String line : Files.readAllLines(Path.of("stubs/server/movies.tsv"))) {
      String[] fields = line.split("\t");
      if (!line.startsWith("#") && fields.length == 3) {
        MOVIES.computeIfAbsent(fields[0], city -> new ArrayList<>()).add(Integer.parseInt(fields[1]));
      }
    }
    HttpServer server = HttpServer.create(new InetSocketAddress(Integer.parseInt(args[0])), 0);
    server.createContext("/app/android/2.6/movies/", ListingsServer::movies);
    server.createContext("/posters/", ListingsServer::poster);
    server.start();
    System.out.println("Listings server on port " + server.getAddress().getPort() + ", cities " + MOVIES.keySet());
  }

  private static void movies(HttpExchange exchange) throws IOException {
    Map<String, String> query = new HashMap<>();
    String raw = exchange.getRequestURI().getRawQuery();
    for (String pair : raw == null ? new String[0] : raw.split("&")) {
      String[] parts = pair.split("=", 2);
      query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
          parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
    }
    List<Integer> ids = MOVIES.getOrDefault(query.get("ka_city_mobile"), List.of());
    int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : ids.size();
    String host = exchange.getRequestHeaders().getFirst("Host");
    StringBuilder json = new StringBuilder("{\"movies\":[");
    for (int i = 0; i < Math.min(limit, ids.size()); i++) {
      json.append(i > 0 ? "," : "").append("{\"id\":").append(ids.get(i))
          .append(",\"posterUrl\":\"http://").append(host).append("/posters/{size}/").append(ids.get(i)).append(".png\"}");
    }
    System.out.println(exchange.getRequestURI() + " -> " + Math.min(limit, ids.size()) + " movies");
    send(exchange, 200, "application/json", json.append("]}").toString().getBytes(StandardCharsets.UTF_8));
  }

  private static void poster(HttpExchange exchange) throws IOException {
    Matcher matcher = POSTER.matcher(exchange.getRequestURI().getPath());
    if (!matcher.matches()) {
      send(exchange, 404, "text/plain", "No such poster".getBytes(StandardCharsets.UTF_8));
      return;
    }
    int width = Integer.parseInt(matcher.group(1));
    int id = Integer.parseInt(matcher.group(2));
    BufferedImage image = new BufferedImage(width, width * 3 / 2, BufferedImage.TYPE_INT_RGB);
    Graphics2D canvas = image.createGraphics();
    canvas.setColor(Color.getHSBColor((id * 0.618034f) % 1f, 0.6f, 0.85f));
    canvas.fillRect(0, 0, image.getWidth(), image.getHeight());
    canvas.dispose();
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    ImageIO.write(image, "png", png);
    send(exchange, 200, "image/png", png.toByteArray());
  }

  private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
    exchange.getResponseHeaders().set("Content-Type", type);
    exchange.sendResponseHeaders(status, body.length);
    exchange.getResponseBody().write(body);
    exchange.close();
  }
}
