/*
 * Initializer for the hello args Lazy: each invoke builds a new InHelloArgsJsonAdapter from the
 * owning BrokerMessageAdapter's Moshi instance.
 */
package broker.message;

import net.calrarex.mail.data.websocket.broker.message.args.control.InHelloArgsJsonAdapter;

import kotlin.jvm.functions.Function0;

public final class HelloArgsAdapterFactory implements Function0 {

  public final BrokerMessageAdapter codec;

  public HelloArgsAdapterFactory(BrokerMessageAdapter codec) {
    this.codec = codec;
  }

  @Override
  public final Object invoke() {
    return new InHelloArgsJsonAdapter(this.codec.gson);
  }
}
