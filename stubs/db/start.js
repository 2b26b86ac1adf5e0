// Realtime Database stand-in for the app's tests and start: firebase-server (npm) on 127.0.0.1.
// usage: node start.js <port> <seed.json>; the server's name must be the reachable localhost:<port>.
const fs = require('fs');
const FirebaseServer = require('firebase-server');
const port = +(process.argv[2] || 39917);
const data = JSON.parse(fs.readFileSync(process.argv[3] || 'seed.json', 'utf8'));
const server = new FirebaseServer({ port, address: '127.0.0.1' }, 'localhost:' + port, data);
console.log(`database stand-in on 127.0.0.1:${port}`);
const stop = () => server.close(() => process.exit(0));
process.on('SIGINT', stop); process.on('SIGTERM', stop);
