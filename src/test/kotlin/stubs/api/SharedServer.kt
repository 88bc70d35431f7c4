package stubs.api

/**
 * One stand-in API server for the whole test JVM, started before the first Application is created, with the app
 * pointed at it through the historic.api.endpoint setting. Robolectric leaves this package to the plain class loader
 * (see AppTestRunner), so tests inside the sandbox see this same instance.
 */
object SharedServer {
    val server: ApiServer = ApiServer(0).start().also { System.setProperty("historic.api.endpoint", it.url()) }
}
