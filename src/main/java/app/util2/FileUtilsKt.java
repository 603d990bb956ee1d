/*
 * Copies an input stream into a file, replacing any earlier contents, and closes the output stream
 * whether or not the copy fails. The input stream is left open for the caller to close.
 */
package app.util2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FileUtilsKt
{
	public static final void copyStreamToFile(File $this$copyStreamToFile, InputStream inputStream)
	{
		try
		{
			Intrinsics.checkNotNullParameter( $this$copyStreamToFile, "<this>" );
			Intrinsics.checkNotNullParameter( inputStream, "inputStream" );

			FileOutputStream outputStream = new FileOutputStream( $this$copyStreamToFile, false );

			try
			{
				// 8192 is the default buffer size of Kotlin's copyTo.
				ByteStreamsKt.copyTo( inputStream, outputStream, 8192 );
			}
			catch ( Throwable th )
			{
				// Rethrowing inside try with closeFinally in finally closes the file. If closing
				// also fails, that failure is attached as suppressed to the original error.
				try
				{
					throw th;
				}
				finally
				{
					CloseableKt.closeFinally( outputStream, th );
				}
			}

			CloseableKt.closeFinally( outputStream, null );
		}
		catch ( Throwable undeclared )
		{
			// Any throwable, including a checked IOException, is rethrown unchanged without being
			// wrapped.
			throw sneakyThrow( undeclared );
		}
	}

	// Rethrows any throwable, checked ones included, without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
