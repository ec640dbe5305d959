/*
 * STAND-IN servers for trying the SDK on this machine; JDK only: `java stubs/StandInServer.java`.
 * Settings (system properties): -Dport=8765, -DtokenLifetime=3600 (seconds an access token lives).
 *
 * Sign-in stand-in (plain: it lets the SDK's code run; every login is user 1, any client secret passes):
 *   GET  /login/authorize  what a browser gets once its user has signed in: a redirect to redirect_uri
 *                          with a fresh one-use code; 400 without client_id, redirect_uri, code_challenge
 *   POST /oauth2/token     grants authorization_code (PKCE S256), refresh_token, client_credentials and
 *                          update_client (tokens of another client for this one); JSON as the SDK reads it
 *   POST /oauth2/revoke    forgets every access token issued so far (refresh tokens stay)
 * Event consumer replacement:
 *   POST /queue/           SQS SendMessageBatch form from a holder of a valid access token (else 401);
 *                          answers SendMessageBatchResponse XML and prints each accepted message
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class StandInServer {
  private static final int USER_ID = 1;
  private static final long TOKEN_LIFETIME_SECONDS = Long.getLong("tokenLifetime", 3600);
  private static final SecureRandom RANDOM = new SecureRandom();

  /** An authorization code waiting to be exchanged. */
  private record Code(String clientId, String redirectUri, String challenge, String scope) { }

  /** What a refresh token was issued for; userId is null for a client's own token. */
  private record Grant(String clientId, Integer userId, String scope) { }

  private static final Map<String, Code> CODES = new ConcurrentHashMap<>();
  private static final Map<String, Grant> REFRESH_TOKENS = new ConcurrentHashMap<>();
  /** Access token to the epoch millisecond it expires at. */
  private static final Map<String, Long> ACCESS_TOKENS = new ConcurrentHashMap<>();

  private static final class BadRequest extends Exception {
    BadRequest(String message) {
      super(message);
    }
  }

  public static void main(String[] args) throws IOException {
    int port = Integer.getInteger("port", 8765);
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    server.createContext("/login/authorize", StandInServer::authorize);
    server.createContext("/oauth2/token", StandInServer::token);
    server.createContext("/oauth2/revoke", StandInServer::revoke);
    server.createContext("/queue/", StandInServer::sendMessageBatch);
    server.setExecutor(Executors.newCachedThreadPool());
    server.start();
    System.out.println("stand-in listening on http://localhost:" + port + "/ (tokens live "
        + TOKEN_LIFETIME_SECONDS + " s)");
  }

  private static void authorize(HttpExchange exchange) throws IOException {
    Map<String, String> query = parseForm(exchange.getRequestURI().getRawQuery());
    String clientId = query.get("client_id");
    String redirectUri = query.get("redirect_uri");
    String challenge = query.get("code_challenge");
    if (isBlank(clientId) || isBlank(redirectUri) || isBlank(challenge)) {
      send(exchange, 400, "text/plain", "client_id, redirect_uri and code_challenge are required");
      return;
    }
    String code = randomToken();
    CODES.put(code, new Code(clientId, redirectUri, challenge, query.getOrDefault("scope", "")));
    String separator = redirectUri.contains("?") ? "&" : "?";
    exchange.getResponseHeaders().set("Location",
        redirectUri + separator + "code=" + URLEncoder.encode(code, StandardCharsets.UTF_8));
    send(exchange, 302, "text/plain", "");
  }

  private static void token(HttpExchange exchange) throws IOException {
    Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    try {
      send(exchange, 200, "application/json", grant(form));
    } catch (BadRequest e) {
      // Every refusal is reported as invalid_grant, whereas OAuth 2.0 uses invalid_request for a
      // missing parameter and unsupported_grant_type for an unknown grant.
      send(exchange, 400, "application/json",
          "{\"error\":\"invalid_grant\",\"error_description\":\"" + jsonEscape(e.getMessage()) + "\"}");
    }
  }

  private static String grant(Map<String, String> form) throws BadRequest {
    String clientId = form.get("client_id");
    if (isBlank(clientId)) {
      throw new BadRequest("client_id is required");
    }
    String grantType = String.valueOf(form.get("grant_type"));
    switch (grantType) {
      case "authorization_code": {
        Code code = form.get("code") == null ? null : CODES.remove(form.get("code"));
        if (code == null) {
          throw new BadRequest("unknown or used code");
        }
        String verifier = form.get("code_verifier");
        // The verifier is checked only against the challenge, and any length passes, whereas PKCE
        // requires a verifier of 43 to 128 characters.
        if (!code.clientId().equals(clientId) || !code.redirectUri().equals(form.get("redirect_uri"))
            || verifier == null || !s256(verifier).equals(code.challenge())) {
          throw new BadRequest("code was issued for another client, redirect or verifier");
        }
        return issue(new Grant(clientId, USER_ID, code.scope()), randomToken());
      }
      case "refresh_token": {
        String refreshToken = form.get("refresh_token");
        Grant grant = refreshToken == null ? null : REFRESH_TOKENS.get(refreshToken);
        if (grant == null || !grant.clientId().equals(clientId)) {
          throw new BadRequest("unknown refresh token for this client");
        }
        return issue(grant, refreshToken);
      }
      case "client_credentials": {
        if (isBlank(form.get("client_secret"))) {
          throw new BadRequest("client_secret is required");
        }
        return issue(new Grant(clientId, null, form.getOrDefault("scope", "")), randomToken());
      }
      case "update_client": {
        String refreshToken = form.get("refresh_token");
        Grant grant = refreshToken == null ? null : REFRESH_TOKENS.remove(refreshToken);
        if (grant == null) {
          throw new BadRequest("unknown refresh token");
        }
        return issue(new Grant(clientId, grant.userId(), form.getOrDefault("scope", grant.scope())), randomToken());
      }
      default:
        throw new BadRequest("unsupported grant_type " + grantType);
    }
  }

  /** A new access token for the grant, kept under the given refresh token. */
  private static String issue(Grant grant, String refreshToken) {
    String accessToken = randomToken();
    ACCESS_TOKENS.put(accessToken, System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000);
    REFRESH_TOKENS.put(refreshToken, grant);
    return "{\"access_token\":\"" + accessToken + "\",\"expires_in\":" + TOKEN_LIFETIME_SECONDS
        + ",\"refresh_token\":\"" + refreshToken + "\",\"token_type\":\"Bearer\",\"scope\":\""
        + jsonEscape(grant.scope()) + "\",\"user_id\":" + grant.userId() + "}";
  }

  private static void revoke(HttpExchange exchange) throws IOException {
    // Clears all access tokens whatever the request names, unlike OAuth token revocation, which
    // revokes only the token sent.
    ACCESS_TOKENS.clear();
    send(exchange, 200, "text/plain", "access tokens revoked");
  }

  private static void sendMessageBatch(HttpExchange exchange) throws IOException {
    String authorization = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
    Long expires = authorization.startsWith("Bearer ") ? ACCESS_TOKENS.get(authorization.substring(7)) : null;
    if (expires == null || expires <= System.currentTimeMillis()) {
      send(exchange, 401, "text/plain", "a valid bearer token is required");
      return;
    }
    Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
    if (!"SendMessageBatch".equals(form.get("Action"))) {
      send(exchange, 400, "text/plain", "Action=SendMessageBatch is required");
      return;
    }
    StringBuilder results = new StringBuilder();
    StringBuilder errors = new StringBuilder();
    Set<String> ids = new HashSet<>();
    // Entries are read with no cap on their number, and an empty batch gets a 200. SQS refuses a
    // batch of more than ten entries, or of none.
    for (int n = 1; form.containsKey(entry(n, "Id")) || form.containsKey(entry(n, "MessageBody")); n++) {
      String id = form.get(entry(n, "Id"));
      String body = form.get(entry(n, "MessageBody"));
      String refusal = isBlank(id) ? "MissingParameter: Id" : body == null ? "MissingParameter: MessageBody"
          : !ids.add(id) ? "BatchEntryIdsNotDistinct: " + id : null;
      // A missing parameter or a repeated Id refuses only that entry here, while SQS fails the
      // whole request on repeated Ids. Ids are not checked against SQS's allowed characters and
      // length.
      if (refusal != null) {
        errors.append("<BatchResultErrorEntry><Id>").append(xmlEscape(String.valueOf(id))).append("</Id><Code>")
            .append(refusal, 0, refusal.indexOf(':')).append("</Code><Message>").append(xmlEscape(refusal))
            .append("</Message><SenderFault>true</SenderFault></BatchResultErrorEntry>");
        continue;
      }
      Map<String, String> attributes = new LinkedHashMap<>();
      for (int m = 1; form.containsKey(entry(n, "MessageAttribute." + m + ".Name")); m++) {
        attributes.put(form.get(entry(n, "MessageAttribute." + m + ".Name")),
            form.get(entry(n, "MessageAttribute." + m + ".Value.StringValue")));
      }
      System.out.println("message id=" + id + " attributes=" + attributes + " body=" + body);
      // The result gives MD5OfMessageBody only; SQS also returns MD5OfMessageAttributes for a
      // message that has attributes.
      results.append("<SendMessageBatchResultEntry><Id>").append(xmlEscape(id)).append("</Id><MessageId>")
          .append(UUID.randomUUID()).append("</MessageId><MD5OfMessageBody>").append(md5(body))
          .append("</MD5OfMessageBody></SendMessageBatchResultEntry>");
    }
    send(exchange, 200, "text/xml", "<?xml version=\"1.0\"?>"
        + "<SendMessageBatchResponse xmlns=\"http://queue.amazonaws.com/doc/2012-11-05/\"><SendMessageBatchResult>"
        + results + errors + "</SendMessageBatchResult><ResponseMetadata><RequestId>" + UUID.randomUUID()
        + "</RequestId></ResponseMetadata></SendMessageBatchResponse>");
  }

  private static String entry(int n, String field) {
    return "SendMessageBatchRequestEntry." + n + "." + field;
  }

  private static Map<String, String> parseForm(String form) {
    Map<String, String> values = new LinkedHashMap<>();
    if (form == null || form.isEmpty()) {
      return values;
    }
    for (String pair : form.split("&")) {
      int equals = pair.indexOf('=');
      String key = equals < 0 ? pair : pair.substring(0, equals);
      String value = equals < 0 ? "" : pair.substring(equals + 1);
      values.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
    }
    return values;
  }

  private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().set("Content-Type", contentType + "; charset=utf-8");
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  private static String randomToken() {
    byte[] bytes = new byte[24];
    RANDOM.nextBytes(bytes);
    return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
  }

  private static String s256(String verifier) {
    return Base64.getUrlEncoder().withoutPadding().encodeToString(digest("SHA-256", verifier));
  }

  private static String md5(String body) {
    return HexFormat.of().formatHex(digest("MD5", body));
  }

  private static byte[] digest(String algorithm, String text) {
    try {
      return MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
    } catch (NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }

  private static boolean isBlank(String value) {
    return value == null || value.isBlank();
  }

  private static String jsonEscape(String text) {
    return text.replace("\\", "\\\\").replace("\"", "\\\"");
  }

  private static String xmlEscape(String text) {
    return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
  }
}
